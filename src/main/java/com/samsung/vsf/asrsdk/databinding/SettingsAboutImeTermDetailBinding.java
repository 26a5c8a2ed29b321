/*
 * Binds the views of the terms-detail layout to a single variable, isDarkTheme, and applies
 * WebView settings through CustomBindingAdapter. The constructor maps the inflated hierarchy,
 * keeps references to the views and calls invalidateAll, which schedules executeBindings. Pending
 * work is recorded in mDirtyFlags under a lock, where bit 0x1 means the theme changed and bit 0x2
 * means a full rebind. The static inflate and bind methods create instances.
 */
package com.samsung.vsf.asrsdk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.wear.samsungvoiceinput.adapter.CustomBindingAdapter;
import com.samsung.vsf.asrsdk.BR;
import com.samsung.vsf.asrsdk.R;

public class SettingsAboutImeTermDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 2 to 5. Slots 0 and 1 are not listed here, and those two views,
   * the root and the WebView, are the ones whose tags are cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(com.samsung.android.wear.samsungvoiceinput.R.id.open_source_licenses_layout, 3);
    sViewsWithIds.put(com.samsung.android.wear.samsungvoiceinput.R.id.text_open_source_licenses, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }

  // views
  private final RelativeLayout mboundView0;

  public final LinearLayout openSourceLicensesLayout;

  public final ProgressBar progressBar;

  public final TextView textOpenSourceLicenses;

  public final Toolbar toolbar;

  public final WebView webView;

  private Boolean mIsDarkTheme;

  /**
   * Starts with every bit set, so all bindings count as pending until the first pass;
   * invalidateAll then replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public SettingsAboutImeTermDetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Uses six slots, one for each bound view index from 0 to 5; each cast below must match the
    // index that view was mapped to.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.openSourceLicensesLayout = (LinearLayout) bindings[3];
    this.progressBar = (ProgressBar) bindings[5];
    this.textOpenSourceLicenses = (TextView) bindings[4];
    this.toolbar = (Toolbar) bindings[2];
    this.webView = (WebView) bindings[1];
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is lost, but the theme is still applied
        // because executeBindings checks the theme against the mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true only for BR.isDarkTheme and false for any other id. A value that is not a Boolean
   * fails the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.isDarkTheme == variableId) {
      setIsDarkTheme((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
    this.mIsDarkTheme = IsDarkTheme;
    synchronized(this) {
      // Sets only the theme bit, so the next pass applies the theme again without repeating the
      // WebView settings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isDarkTheme);
    super.requestRebind();
  }
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags together under the lock, so a change made during binding sets a
    // flag again and its requestRebind schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isDarkTheme = mIsDarkTheme;
    boolean isDarkTheme1 = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null theme unboxes to false. For example, after setIsDarkTheme(true) alone, dirtyFlags
      // is 0x1: 0x1 & 0x3 is nonzero, so setTheme runs with true, while 0x1 & 0x2 is zero, so the
      // WebView settings are skipped.
      isDarkTheme1 = ViewDataBinding.safeUnbox(isDarkTheme);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      CustomBindingAdapter.setBuiltInZoomControls(this.webView, true);
      CustomBindingAdapter.setDisplayZoomControls(this.webView, false);
      CustomBindingAdapter.setJavaScriptEnabled(this.webView, true);
      CustomBindingAdapter.setSupportZoom(this.webView, true);
      CustomBindingAdapter.setUseWideViewPort(this.webView, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CustomBindingAdapter.setTheme(this.webView, isDarkTheme1);
    }
  }
  @NonNull
  public static SettingsAboutImeTermDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingsAboutImeTermDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SettingsAboutImeTermDetailBinding)DataBindingUtil.<SettingsAboutImeTermDetailBinding>inflate(inflater, com.samsung.android.wear.samsungvoiceinput.R.layout.settings_about_ime_term_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SettingsAboutImeTermDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingsAboutImeTermDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.samsung.android.wear.samsungvoiceinput.R.layout.settings_about_ime_term_detail, null, false), bindingComponent);
  }
  @NonNull
  public static SettingsAboutImeTermDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingsAboutImeTermDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose root tag does not mark it as inflated from this layout.
    if (!"layout/settings_about_ime_term_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SettingsAboutImeTermDetailBinding(bindingComponent, view);
  }
}
