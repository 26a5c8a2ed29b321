/*
 * Checks how resource packs install. A manager starts from an in-use folder at version 1. update
 * unpacks a zip pack from a stream, a Uri or a list of Uris, and asks a checker, given the new
 * version and the unpacked path, whether the pack is good. Only then does the pack become current.
 * The helpers build small zips and read a file back from the manager's current resource path,
 * which moves as packs change. Each test uses its own folder under the app's files, so no test
 * sees another's packs.
 */
package com.samsung.phoebus.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.samsung.phoebus.res.data.PhResData;
import com.samsung.phoebus.res.data.PhResVersion;
import com.samsung.phoebus.res.data.impl.InputStreamZipResData;
import com.samsung.phoebus.res.data.impl.PostUriZipListResData;
import com.samsung.phoebus.res.data.impl.UriZipResData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhResourceManagerTest {

    /**
     * Builds a pack that holds model/words.txt with the given text.
     */
    private static byte[] zip(String text) throws Exception {
        return zip("words.txt", text);
    }

    private static byte[] zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Writes an explicit folder entry before the file. packWithoutFolderEntriesInstalls
            // leaves it out, to check that the unzip makes parent folders itself.
            zip.putNextEntry(new ZipEntry("model/"));
            zip.putNextEntry(new ZipEntry("model/" + name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static String words(PhResourceManager<Integer> manager) throws Exception {
        return read(manager, "words.txt");
    }

    private static String read(PhResourceManager<Integer> manager, String name) throws Exception {
        // Resolves against getResourcePath on every call, since an update changes where the
        // current pack lives.
        return new String(Files.readAllBytes(new File(manager.getResourcePath(), "model/" + name).toPath()), StandardCharsets.UTF_8);
    }

    /** A pack from a stream installs, a newer one from a Uri replaces it, a failed one rolls back. */
    @Test
    public void packsInstallUpdateAndRollBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = new File(context.getFilesDir(), "pack").getPath();
        PhResourceManager<Integer> manager = new PhResourceManager<>(PhResData.getInUseResInfo(dir, PhResVersion.getIntegerVersion(1)));
        // Nothing is installed in the folder yet, so the version-1 info is not available.
        assertFalse(manager.isAvailable());

        byte[] two = zip("two");
        InputStreamZipResData<Integer> v2 = new InputStreamZipResData<>(context, () -> new ByteArrayInputStream(two), PhResVersion.getIntegerVersion(2));
        // The checker receives the unpacked folder and passes only when model/ is there.
        assertTrue(manager.update(v2.getRes(), (version, path) -> new File(path, "model").isDirectory()));
        assertTrue(manager.isAvailable());
        assertEquals(2, (int) manager.getVersion());
        assertEquals("two", words(manager));
        // A pack of the same version as the installed one is not an update.
        assertFalse(manager.isUpdatable(new InputStreamZipResData<>(context, () -> new ByteArrayInputStream(two), PhResVersion.getIntegerVersion(2))));

        File three = File.createTempFile("pack3", ".zip");
        Files.write(three.toPath(), zip("three"));
        UriZipResData<Integer> v3 = new UriZipResData<>(context, Uri.fromFile(three), PhResVersion.getIntegerVersion(3));
        // The checker refuses, so update returns false and the version-2 pack stays in place, both
        // its text and its version.
        assertFalse(manager.update(v3, (version, path) -> false));
        assertEquals("two", words(manager));
        assertEquals(2, (int) manager.getVersion());
        // version == 3 unboxes the Integer and compares values, so only a version-3 pack passes.
        assertTrue(manager.update(v3, (version, path) -> version == 3));
        assertEquals("three", words(manager));
        assertEquals(3, (int) manager.getVersion());
    }

    /** A pack whose zip lists no folder entries, only files in folders, installs too. */
    @Test
    public void packWithoutFolderEntriesInstalls() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = new File(context.getFilesDir(), "bare").getPath();
        PhResourceManager<Integer> manager = new PhResourceManager<>(PhResData.getInUseResInfo(dir, PhResVersion.getIntegerVersion(1)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Only a file entry, with no model/ folder entry.
            zip.putNextEntry(new ZipEntry("model/words.txt"));
            zip.write("bare".getBytes(StandardCharsets.UTF_8));
        }
        InputStreamZipResData<Integer> pack = new InputStreamZipResData<>(context, () -> new ByteArrayInputStream(bytes.toByteArray()), PhResVersion.getIntegerVersion(2));
        // The check always passes, so what is tested is that unpacking succeeds and the file can
        // be read.
        assertTrue(manager.update(pack.getRes(), (version, path) -> true));
        assertEquals("bare", words(manager));
    }

    /** Two packs of one version, from a list of Uris, are both installed by one update. */
    @Test
    public void packsOfOneVersionInstallTogether() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = new File(context.getFilesDir(), "packs").getPath();
        PhResourceManager<Integer> manager = new PhResourceManager<>(PhResData.getInUseResInfo(dir, PhResVersion.getIntegerVersion(1)));
        File words = File.createTempFile("words", ".zip");
        Files.write(words.toPath(), zip("words.txt", "two"));
        File grammar = File.createTempFile("grammar", ".zip");
        Files.write(grammar.toPath(), zip("grammar.txt", "rules"));
        // Both Uris carry version 2 and are unpacked into one install.
        PostUriZipListResData<Integer> packs = new PostUriZipListResData<>(context,
                () -> Arrays.asList(Uri.fromFile(words), Uri.fromFile(grammar)), PhResVersion.getIntegerVersion(2));

        // The checker looks at words.txt only, yet grammar.txt is asserted to be there too.
        assertTrue(manager.update(packs.getRes(), (version, path) -> new File(path, "model/words.txt").isFile()));
        assertEquals("two", words(manager));
        assertEquals("rules", read(manager, "grammar.txt"));
        assertEquals(2, (int) manager.getVersion());
    }
}
