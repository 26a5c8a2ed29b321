/*
 * Requests the app's runtime permissions and returns RESULT_OK when the request yields no denial.
 * onCreate records which entries of PermissionUtil.PERMISSIONS are still missing, then requests
 * the whole array. If any permission is denied and the system will no longer show a rationale for
 * the first permission, the missing permissions are grouped into a map. A dialog then lists one
 * row per group and offers a button to the app's settings page. When that dialog goes away, the
 * activity checks permissions again and finishes.
 */
package com.samsung.android.wear.samsungvoiceinput.tos;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.samsung.android.wear.samsungvoiceinput.R;
import com.samsung.android.wear.samsungvoiceinput.util.PermissionUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PermissionRequestActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private String TAG = PermissionRequestActivity.class.getSimpleName();

    /**
     * Keyed by group label, so several missing permissions in one group give a single row.
     * Insertion order decides row order in the dialog.
     */
    private LinkedHashMap<String, PermissionDetail> map;

    /**
     * Permissions not yet granted when onCreate ran. The dialog rows are built from this list, not
     * from the callback's array.
     */
    private List<String> permissions;

    private Dialog mDialog;
    private static final int REQUEST_SVOICE_IME = 1;

    /**
     * Fixed group names for these permissions, used instead of PermissionInfo.group when building
     * the map.
     */
    private static final Map<String, String> PLATFORM_PERMISSIONS;

    static {
        PLATFORM_PERMISSIONS = new ArrayMap<>();
        PLATFORM_PERMISSIONS.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission_group.STORAGE);
        PLATFORM_PERMISSIONS.put(Manifest.permission.RECORD_AUDIO, Manifest.permission_group.MICROPHONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_page);
        permissions = new ArrayList<>();
        for (int i = 0; i < PermissionUtil.PERMISSIONS.length; i++) {
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(PermissionRequestActivity.this, PermissionUtil.PERMISSIONS[i])) {
                permissions.add(PermissionUtil.PERMISSIONS[i]);
            }
        }
        // The full array is requested even though only the missing entries were recorded above.
        requestPermissions(PermissionUtil.PERMISSIONS, REQUEST_SVOICE_IME);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PhLog.d(TAG, "inside permssion request");
        boolean isAllPermissiongranted = true;
        // For any other request code, or an empty grantResults, the flag stays true and the result
        // is RESULT_OK.
        if (requestCode == REQUEST_SVOICE_IME) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    isAllPermissiongranted = false;
                    break;
                }
            }
        }
        if (isAllPermissiongranted) {
            PhLog.d(TAG, "all permission accepted. setting OK");
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Here permissions is the callback's array, which shadows the field. A false rationale
        // answer after a denial means the system will not prompt again. In that case the user is
        // sent toward settings; otherwise the result is RESULT_CANCELED.
        if (permissions.length > 0 && (!shouldShowRequestPermissionRationale(permissions[0]))) {
            initializePermissionMap();
            permissionSettingsDialog();
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void permissionSettingsDialog() {

        mDialog = new Dialog(this);
        mDialog.setContentView(R.layout.permission_deny_dialog);
        mDialog.show();

        Button mPermissionCancelBtn = (Button) mDialog.findViewById(R.id.permission_cancel_btn);
        Button mPermissionSettingBtn = (Button) mDialog.findViewById(R.id.permission_setting_btn);
        mPermissionCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        mPermissionSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting settings leaves the dialog open, so the user comes back to it.
                openPermissionSettingsActivity();
            }
        });

        // Runs whenever the dialog goes away. Permissions are checked again, so a grant made on
        // the settings page can still give RESULT_OK; otherwise the earlier or default result
        // stands.
        mDialog.setOnDismissListener(dialog -> {
            Log.i(TAG, "permissionSettingsDialog: ondismissed called ");

            if (PermissionUtil.checkPermission(this)) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        });

        LinearLayout permissionList = mDialog.findViewById(R.id.permission_list);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Builds one row per map entry, meaning one per distinct group label, showing that group's
        // icon and label.
        for (int i = 0; i < map.size(); i++) {
            // getValuebyIndex copies the map values into a new list on every call, so index i
            // follows insertion order.
            PermissionDetail value = getValuebyIndex(i);
            final View permissionItem = inflater.inflate(R.layout.permission_item, permissionList, false);

            ImageView icon = permissionItem.findViewById(R.id.permission_icon);
            icon.setImageDrawable((value.getIcon()));

            TextView label = permissionItem.findViewById(R.id.permission_label);
            label.setText(value.getLabel());

            permissionList.addView(permissionItem);
        }
    }

    /**
     * Maps each still-missing permission to its group and keeps the first permission found for
     * each group label. A lookup that throws is logged and that permission gets no row.
     */
    private void initializePermissionMap() {
        map = new LinkedHashMap<String, PermissionDetail>();

        for (int i = 0; i < permissions.size(); i++) {
            // Checked again because the list was built in onCreate, before the user answered the
            // request.
            if (checkSelfPermission(permissions.get(i)) != PackageManager.PERMISSION_GRANTED) {
                try {
                    PermissionInfo permoissionInformation = getPackageManager().getPermissionInfo(permissions.get(i), PackageManager.GET_META_DATA);

                    // A permission listed in PLATFORM_PERMISSIONS takes its fixed group. Any other
                    // uses the group reported by the package manager.
                    String groupName = PLATFORM_PERMISSIONS.get(permissions.get(i));
                    groupName = TextUtils.isEmpty(groupName)
                            ? permoissionInformation.group
                            : groupName;

                    PermissionGroupInfo groupInfo = getPackageManager().getPermissionGroupInfo(groupName, PackageManager.GET_META_DATA);

                    // Fallback label used when no group info is returned. The icon then stays
                    // null.
                    String groupLabel = "android.permission-group.UNDEFINED";
                    Drawable icon = null;

                    if (groupInfo != null) {
                        groupLabel = getApplicationContext().getResources().getString(groupInfo.labelRes);
                        icon = getApplicationContext().getResources().getDrawable(groupInfo.icon, null);

                    }

                    // Keeps the first entry per label, for example two missing permissions in one
                    // group give one row.
                    if (map.get(groupLabel) == null) {
                        Log.d(TAG, "Adding permission in Map " + permissions.get(i));
                        map.put(groupLabel, new PermissionDetail(permissions.get(i), groupLabel, icon));
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    Log.e(TAG, "Permission not found " + exception.getMessage());
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
    }

    /**
     * Opens this app's details page in system settings, where permissions the system no longer
     * prompts for can be granted by hand.
     */
    private void openPermissionSettingsActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * Returns null when the map was never built. The dialog calls it only after
     * initializePermissionMap has run.
     */
    private PermissionDetail getValuebyIndex(int index) {
        if (map != null) {
            return (new ArrayList<>(map.values()).get(index));
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here also triggers the dialog's dismiss listener.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Row data for one permission group: the first missing permission found in it, the group
     * label, and the group icon, which is null when no group info was found.
     */
    private static class PermissionDetail {
        private String name;
        private String label;
        private Drawable icon;

        public PermissionDetail(String name, String label, Drawable icon) {
            this.name = name;
            this.label = label;
            this.icon = icon;
        }

        public String getLabel() {
            return label;
        }

        public Drawable getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }


    }
}
