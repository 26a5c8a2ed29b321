/*
 * Static helpers for copying files and streams, building paths in the app's external cache,
 * extracting assets and zip archives, computing MD5 digests and deleting folder trees. The copy
 * overloads chain together: the File version opens streams, the FileInputStream version copies
 * through file channels, and the generic stream version uses a buffered read/write loop. Failures
 * are logged through PhLog and reported as false or an empty byte array rather than thrown.
 * Unzipping creates every directory entry first, then writes file entries in parallel. Each entry
 * path is resolved under the destination folder before anything is written.
 */
package com.samsung.phoebus.utils;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {

    private static final String TAG = "FileUtil";
    /**
     * Returned by both getMd5 overloads on failure; getMd5String treats a zero-length digest as
     * failure and returns an empty string.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * An existing dst is deleted first; otherwise its parent folders are created. Both streams are
     * closed by try-with-resources, and any exception, including a missing src, is logged and
     * reported as false.
     */
    public static boolean copyFile(File src, File dst) {

        File parent;
        if (dst.exists()) {
            dst.delete();
        } else if ((parent = dst.getParentFile()) != null){
            parent.mkdirs();
        }

        try (FileInputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dst)) {
            return copyFile(in, out);
        } catch (Exception e) {
            PhLog.e(TAG, e);
            e.printStackTrace();
            return false;
        }

    }

    /**
     * getExternalCacheDir returns null when shared storage is unavailable; new File(null,
     * fileName) then yields a path made of fileName alone, relative to the process working
     * directory.
     */
    public static File getTemporaryFile(Context context, String fileName) {
        File file = context.getExternalCacheDir();
        if (file != null) {
            file.mkdirs();
        }
        return new File(file, fileName);
    }

    /**
     * The folder is created only if missing, and the mkdirs result is only logged, so the returned
     * path may not exist.
     */
    public static File getTemporaryFolder(Context context, String folderName) {
        File cacheDir = context.getExternalCacheDir();
        File dir = new File(cacheDir, folderName);
        if (!dir.exists()) {
            PhLog.d(TAG, "Make TemporaryCache/"+ folderName +"/ result:" + dir.mkdirs());
        }
        return dir;
    }

    /**
     * An empty source (available() of 0) skips the copy and returns false. out is closed here on
     * both outcomes, so callers must not write to it afterwards; in is left for the caller to
     * close.
     */
    public static boolean copyFile(FileInputStream in, FileOutputStream out) {
        boolean result = false;
        try {
            PhLog.d(TAG, "copyFile : START!! in:"+in.available() + ", out:" + out);
            if (in.available() > 0) {
                result = copyFile(in.getChannel(), out.getChannel());
            }
            PhLog.d(TAG, "copyFile : DONE!! in:"+in.available() + ", out:" + out);
            out.close();
        } catch (IOException e) {
            PhLog.e(TAG, e.getLocalizedMessage());
        }
        return result;
    }

    /**
     * Copies from position 0 of src up to src.size(), whatever src's current position is; true
     * means no IOException was thrown.
     */
    public static boolean copyFile(FileChannel src, FileChannel dest) {
        try {
            src.transferTo(0, src.size(), dest);
            return true;
        } catch (IOException e) {
            PhLog.e(TAG, e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * Buffer size shared by the two-argument stream copy and the MD5 reader.
     */
    public static final int DEFAULT_READ_SIZE = 4096;

    /**
     * readSize is checked before any read happens. Neither stream is closed here. Example: a
     * 10000-byte stream with readSize 4096 is written in chunks of 4096, 4096 and 1808, then read
     * returns -1 and the method returns true.
     */
    public static boolean copyFile(InputStream in, OutputStream out, int readSize) {
        if (readSize <= 0) {
            throw new IllegalArgumentException(readSize + " is not proper read size. readSize should be bigger than 0");
        }
        byte[] buffer = new byte[readSize];
        int read;
        try {
            while ((read = in.read(buffer))!= -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            PhLog.e(TAG, e.getClass()+"::"+e.getMessage()+":"+e.getCause());
        }
        return false;
    }

    public static boolean copyFile(InputStream in, OutputStream out) {
        return copyFile(in, out, DEFAULT_READ_SIZE);
    }

    /**
     * A missing asset raises IOException from open() and returns false. The output stream is
     * created here and passed to the stream copy, which does not close it.
     */
    public static boolean copyAsset(Context context, String fileName, File out) {
        InputStream in;
        try {
            in = context.getResources().getAssets().open(fileName);
            if (!out.getParentFile().exists()) {
                out.getParentFile().mkdirs();
            }
            return copyFile(in, new FileOutputStream(out));
        } catch (IOException e) {
            PhLog.e(TAG, e.getClass()+"::"+e.getMessage()+":"+e.getCause());
        }
        return false;
    }

    /**
     * Returns true only if every entry was extracted. An IllegalArgumentException or
     * RuntimeException from the stream lambdas lands in the outer catch and gives false, and files
     * already written stay on disk.
     */
    public static boolean unzip(File file, String desDir) {

        try {
            Path desPath = Paths.get(desDir);
            ZipFile zipFile = new ZipFile(file);
            PhLog.d(TAG, "unzip : START!! " + zipFile.getName() + " to " + desDir);

            // partitioningBy always supplies both the true and false keys, so neither get() below
            // returns null.
            Map<Boolean, List<ZipEntry>> partitions
                    = zipFile.stream().collect(Collectors.partitioningBy(ZipEntry::isDirectory));

            createFolder(desPath);

            // All listed folders are created in order first; any parent folder still missing is
            // created before its file is written below.
            partitions.get(true).stream()
                    .map(ZipEntry::getName)
                    .map(name -> resolveZipEntry(desPath, name))
                    .forEach(childFolderPath -> createFolder(childFolderPath));

            // File entries are written concurrently in no fixed order. Concurrent createFolder
            // calls on the same parent are fine because createDirectories accepts folders that
            // already exist.
            partitions.get(false).parallelStream()
                    .forEach(zipEntry -> {
                        try (InputStream is = zipFile.getInputStream(zipEntry)) {
                            final Path path = resolveZipEntry(desPath, zipEntry.getName());
                            // Parent folders are created here too, since the archive may not list
                            // them as directory entries.
                            createFolder(path.getParent());
                            Files.copy(is, path, StandardCopyOption.REPLACE_EXISTING);
                        } catch (IOException e) {
                            PhLog.e(TAG, "unzipEntry got " + e.getMessage());
                            throw new RuntimeException("Error processing zip entry '" + zipEntry + "': " + e, e);
                        }
                    });
            PhLog.d(TAG, "unzip : DONE!! " + zipFile + " to " + desDir);
        } catch (Exception e) {
            PhLog.e(TAG, "unzip got " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * A 16-byte digest encodes to 24 characters on one line. On failure the empty digest encodes
     * to an empty string.
     */
    public static String getMd5EncodedBase64(File file) {
        return Base64.encodeToString(getMd5(file), Base64.NO_WRAP);
    }

    /**
     * The leading 1 makes the BigInteger positive. toString(16) drops leading zeros, so "%32s"
     * pads on the left with spaces that are then turned into '0'. Example: a digest starting with
     * byte 0x0a gives 31 hex digits, which are padded to 32.
     */
    public static String getMd5String(File file) {
        final byte[] digest = getMd5(file);
        if (digest.length == 0) return "";
        final BigInteger digestValue = new BigInteger(1, digest);
        String md5String = String.format("%32s", digestValue.toString(16))
                .replace(' ', '0');
        PhLog.d(TAG, "getMd5String : " + md5String);

        return md5String;
    }

    /**
     * A missing or unreadable file is logged and yields EMPTY_BYTES instead of an exception.
     */
    public static byte[] getMd5(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            return getMd5(in);
        } catch (IOException e) {
            PhLog.e(TAG, "getMd5 : file is not existed. msg:" + e.getMessage());
        }
        return EMPTY_BYTES;
    }

    /**
     * Reads in DEFAULT_READ_SIZE chunks and stops at the first read that returns 0 or -1. The
     * stream is closed by the caller.
     */
    private static byte[] getMd5(InputStream in) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[DEFAULT_READ_SIZE];
            int read;
            do {
                read = in.read(buffer);
                PhLog.d(TAG, "read : " + read);
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
            } while (read > 0);
            return digest.digest();
        } catch (NoSuchAlgorithmException | IOException e) {
            PhLog.e(TAG, e.getClass()+"::"+e.getMessage()+" - "+e.getCause());
        }
        return EMPTY_BYTES;
    }

    /**
     * Both paths are normalized before the prefix check. Example: base /data/out with entry "../x"
     * resolves to /data/x, which does not start with the base and throws. That exception
     * propagates out of the stream to unzip's catch, which returns false.
     */
    private static Path resolveZipEntry(Path desPath, String entryName) {
        final Path base = desPath.toAbsolutePath().normalize();
        final Path target = base.resolve(entryName).normalize();
        if (!target.startsWith(base)) {
            throw new IllegalArgumentException("Zip entry '" + entryName + "' is outside of " + desPath);
        }
        return target;
    }

    /**
     * IOExceptions other than FileAlreadyExistsException are wrapped as RuntimeException so they
     * can escape the stream lambdas in unzip. createDirectories throws FileAlreadyExistsException
     * when a non-directory file already sits at the path.
     */
    private static void createFolder(Path folderPath) {
        try {
            Files.createDirectories(folderPath);
        } catch (FileAlreadyExistsException e) {
            // an existing folder is fine
        } catch (IOException e) {
            throw new RuntimeException("Error processing zip entry '" + folderPath + "': " + e, e);
        }
    }

    /**
     * Same flow as the File variant, but the caller supplies the ZipFile.
     */
    public static boolean unzip(ZipFile file, String desDir) {
        try {
            Path desPath = Paths.get(desDir);
            PhLog.d(TAG, "unzip : START!! " + file.getName() + " to " + desDir);

            Map<Boolean, List<ZipEntry>> partitions
                    = file.stream().collect(Collectors.partitioningBy(ZipEntry::isDirectory));

            createFolder(desPath);

            partitions.get(true).stream()
                    .map(ZipEntry::getName)
                    .map(name -> resolveZipEntry(desPath, name))
                    .forEach(childFolderPath -> createFolder(childFolderPath));

            partitions.get(false).parallelStream()
                    .forEach(zipEntry -> {
                        try (InputStream is = file.getInputStream(zipEntry)) {
                            final Path path = resolveZipEntry(desPath, zipEntry.getName());
                            createFolder(path.getParent());
                            Files.copy(is, path, StandardCopyOption.REPLACE_EXISTING);
                        } catch (IOException e) {
                            PhLog.e(TAG, "unzipEntry got " + e.getMessage());
                            throw new RuntimeException("Error processing zip entry '" + zipEntry + "': " + e, e);
                        }
                    });
            PhLog.d(TAG, "unzip : DONE!! " + file + " to " + desDir);
        } catch (Exception e) {
            PhLog.e(TAG, "unzip got " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Files directly inside the folder are deleted in parallel, then each subfolder is deleted
     * recursively, and finally the path itself is deleted. A plain file skips straight to the last
     * step. The delete results are only logged.
     */
    public static void deleteFile(File file) {
        if (file.isDirectory()) {
            Arrays.stream(file.listFiles()).filter(File::isFile).parallel()
                    .forEach(File::delete);

            Arrays.stream(file.listFiles()).filter(File::isDirectory).parallel()
                    .forEach(FileUtil::deleteFile);
        }
        PhLog.d(TAG, "delete file " + file + " => " + file.delete());
    }
}
