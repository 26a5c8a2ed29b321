/*
 * Stand-in for the watch firmware's additions to standard framework classes: copies Robolectric's
 * android-all jar and adds to its classes the members the app calls (HapticFeedbackConstants,
 * Vibrator, VibrationEffect with its SemMagnitudeType enum, BluetoothHeadset, AudioManager,
 * AudioAttributes.Builder, AudioDeviceInfo, MediaRecorder), each with a plain body over the
 * standard API. Run by Maven before compile, as a single-file program with ASM on the class path:
 *
 *   java -cp asm.jar PatchAndroidAll.java <android-all jar> <patched jar> <classes dir>
 *
 * The patched jar is what Robolectric loads (robolectric.dependency.dir); the patched classes are
 * also written under <classes dir>, ahead of android-all on javac's class path.
 */

import static org.objectweb.asm.Opcodes.*;

import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;

/**
 * Each patch call reads one class from the android-all jar and, at the end of an ASM visit,
 * appends the methods its lambda writes through method(), which emits straight-line bytecode with
 * a fixed stack and locals size because the writers compute neither. magnitudeEnum builds the enum
 * class from scratch, taking its class-file version from VibrationEffect's header. Results gather
 * in insertion order in patched. They are then written to the classes directory and into a
 * temporary copy of the input jar, which replaces the output jar only once every entry is written.
 */
public class PatchAndroidAll {
    static final String EFFECT = "android/os/VibrationEffect";
    static final String MAGNITUDE = EFFECT + "$SemMagnitudeType";
    static final String[] MAGNITUDES = {"TYPE_MIN", "TYPE_MAX", "TYPE_TOUCH"};
    /** Vibration amplitude of each magnitude type, in MAGNITUDES order (-1: the default amplitude). */
    static final int[] AMPLITUDES = {1, 255, -1};
    /** Length of the waveform's one step, in ms. */
    static final long PULSE_MS = 50;

    public static void main(String[] args) throws Exception {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        Map<String, byte[]> patched = new LinkedHashMap<>();
        try (ZipFile jar = new ZipFile(in.toFile())) {
            patch(jar, patched, "android/view/HapticFeedbackConstants", cv ->
                    // the vibration index is the haptic constant itself
                    method(cv, ACC_PUBLIC | ACC_STATIC, "semGetVibrationIndex", "(I)I", mv -> {
                        mv.visitVarInsn(ILOAD, 0);
                        mv.visitInsn(IRETURN);
                    }));
            patch(jar, patched, "android/os/Vibrator", cv ->
                    // a standard vibrator: no enhanced vibration type
                    method(cv, ACC_PUBLIC, "semGetSupportedVibrationType", "()I", mv -> {
                        mv.visitInsn(ICONST_0);
                        mv.visitInsn(IRETURN);
                    }));
            patch(jar, patched, EFFECT, cv -> {
                cv.visitInnerClass(MAGNITUDE, EFFECT, "SemMagnitudeType", ACC_PUBLIC | ACC_STATIC | ACC_FINAL | ACC_ENUM);
                // createWaveform(new long[] {PULSE_MS}, new int[] {AMPLITUDES[type.ordinal()]}, repeat)
                method(cv, ACC_PUBLIC | ACC_STATIC, "semCreateWaveform", "(IIL" + MAGNITUDE + ";)L" + EFFECT + ";", mv -> {
                    mv.visitInsn(ICONST_1);
                    mv.visitIntInsn(NEWARRAY, T_LONG);
                    mv.visitInsn(DUP);
                    mv.visitInsn(ICONST_0);
                    mv.visitLdcInsn(PULSE_MS);
                    mv.visitInsn(LASTORE);
                    mv.visitInsn(ICONST_1);
                    mv.visitIntInsn(NEWARRAY, T_INT);
                    mv.visitInsn(DUP);
                    mv.visitInsn(ICONST_0);
                    mv.visitLdcInsn(AMPLITUDES.length);
                    mv.visitIntInsn(NEWARRAY, T_INT);
                    for (int i = 0; i < AMPLITUDES.length; i++) {
                        mv.visitInsn(DUP);
                        mv.visitLdcInsn(i);
                        mv.visitLdcInsn(AMPLITUDES[i]);
                        mv.visitInsn(IASTORE);
                    }
                    mv.visitVarInsn(ALOAD, 2);
                    mv.visitMethodInsn(INVOKEVIRTUAL, MAGNITUDE, "ordinal", "()I", false);
                    mv.visitInsn(IALOAD);
                    mv.visitInsn(IASTORE);
                    mv.visitVarInsn(ILOAD, 1);
                    mv.visitMethodInsn(INVOKESTATIC, EFFECT, "createWaveform", "([J[II)L" + EFFECT + ";", false);
                    mv.visitInsn(ARETURN);
                });
            });
            patched.put(MAGNITUDE, magnitudeEnum(jar.getInputStream(jar.getEntry(EFFECT + ".class")).readAllBytes()));
            patch(jar, patched, "android/bluetooth/BluetoothHeadset", cv ->
                    // no vendor headset settings: every setting reads 0 (unsupported)
                    method(cv, ACC_PUBLIC, "semGetHeadsetSetting", "(Landroid/bluetooth/BluetoothDevice;I)I", mv -> {
                        mv.visitInsn(ICONST_0);
                        mv.visitInsn(IRETURN);
                    }));
            patch(jar, patched, "android/media/AudioManager", cv -> {
                // streams map to themselves
                method(cv, ACC_PUBLIC | ACC_STATIC, "semGetStreamType", "(I)I", mv -> {
                    mv.visitVarInsn(ILOAD, 0);
                    mv.visitInsn(IRETURN);
                });
                // !getActiveRecordingConfigurations().isEmpty(): whether any recording is active
                method(cv, ACC_PUBLIC, "semIsRecordActive", "(I)Z", mv -> {
                    mv.visitVarInsn(ALOAD, 0);
                    mv.visitMethodInsn(INVOKEVIRTUAL, "android/media/AudioManager", "getActiveRecordingConfigurations", "()Ljava/util/List;", false);
                    mv.visitMethodInsn(INVOKEINTERFACE, "java/util/List", "isEmpty", "()Z", true);
                    mv.visitInsn(ICONST_1);
                    mv.visitInsn(IXOR);
                    mv.visitInsn(IRETURN);
                });
            });
            patch(jar, patched, "android/media/AudioAttributes$Builder", cv ->
                    method(cv, ACC_PUBLIC, "semAddAudioTag", "(Ljava/lang/String;)Landroid/media/AudioAttributes$Builder;", mv -> {
                        mv.visitVarInsn(ALOAD, 0);
                        mv.visitVarInsn(ALOAD, 1);
                        mv.visitMethodInsn(INVOKEVIRTUAL, "android/media/AudioAttributes$Builder", "addTag", "(Ljava/lang/String;)Landroid/media/AudioAttributes$Builder;", false);
                        mv.visitInsn(ARETURN);
                    }));
            patch(jar, patched, "android/media/AudioDeviceInfo", cv ->
                    method(cv, ACC_PUBLIC, "semGetAddress", "()Ljava/lang/String;", mv -> {
                        mv.visitVarInsn(ALOAD, 0);
                        mv.visitMethodInsn(INVOKEVIRTUAL, "android/media/AudioDeviceInfo", "getAddress", "()Ljava/lang/String;", false);
                        mv.visitInsn(ARETURN);
                    }));
            patch(jar, patched, "android/media/MediaRecorder", cv ->
                    // sources map to themselves
                    method(cv, ACC_PUBLIC | ACC_STATIC, "semGetInputSource", "(I)I", mv -> {
                        mv.visitVarInsn(ILOAD, 0);
                        mv.visitInsn(IRETURN);
                    }));
        }
        for (Map.Entry<String, byte[]> e : patched.entrySet()) {
            Path file = classes.resolve(e.getKey() + ".class");
            Files.createDirectories(file.getParent());
            Files.write(file, e.getValue());
        }
        Files.createDirectories(out.getParent());
        Path tmp = out.resolveSibling(out.getFileName() + ".tmp");
        Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
        try (FileSystem zip = FileSystems.newFileSystem(URI.create("jar:" + tmp.toUri()), Map.of())) {
            for (Map.Entry<String, byte[]> e : patched.entrySet()) {
                Files.write(zip.getPath(e.getKey() + ".class"), e.getValue());
            }
        }
        Files.move(tmp, out, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Reads the class from the jar and adds, at its end, what adder writes. */
    static void patch(ZipFile jar, Map<String, byte[]> patched, String name, Consumer<ClassVisitor> adder) throws Exception {
        ClassReader reader = new ClassReader(jar.getInputStream(jar.getEntry(name + ".class")));
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(ASM9, writer) {
            @Override
            public void visitEnd() {
                adder.accept(cv);
                super.visitEnd();
            }
        }, 0);
        patched.put(name, writer.toByteArray());
    }

    /** Adds a method whose straight-line body (no branches, so no stack map frames) body writes. */
    static void method(ClassVisitor cv, int access, String name, String desc, Consumer<MethodVisitor> body) {
        MethodVisitor mv = cv.visitMethod(access, name, desc, null, null);
        mv.visitCode();
        body.accept(mv);
        mv.visitMaxs(16, 8);
        mv.visitEnd();
    }

    /** public static enum VibrationEffect.SemMagnitudeType { TYPE_MIN, TYPE_MAX, TYPE_TOUCH } */
    static byte[] magnitudeEnum(byte[] effect) {
        String desc = "L" + MAGNITUDE + ";";
        ClassWriter cw = new ClassWriter(0);
        cw.visit(new ClassReader(effect).readShort(6), ACC_PUBLIC | ACC_FINAL | ACC_SUPER | ACC_ENUM, MAGNITUDE,
                "Ljava/lang/Enum<" + desc + ">;", "java/lang/Enum", null);
        cw.visitInnerClass(MAGNITUDE, EFFECT, "SemMagnitudeType", ACC_PUBLIC | ACC_STATIC | ACC_FINAL | ACC_ENUM);
        for (String constant : MAGNITUDES) {
            cw.visitField(ACC_PUBLIC | ACC_STATIC | ACC_FINAL | ACC_ENUM, constant, desc, null, null).visitEnd();
        }
        cw.visitField(ACC_PRIVATE | ACC_STATIC | ACC_FINAL | ACC_SYNTHETIC, "$VALUES", "[" + desc, null, null).visitEnd();
        method(cw, ACC_PRIVATE, "<init>", "(Ljava/lang/String;I)V", mv -> {
            mv.visitVarInsn(ALOAD, 0);
            mv.visitVarInsn(ALOAD, 1);
            mv.visitVarInsn(ILOAD, 2);
            mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Enum", "<init>", "(Ljava/lang/String;I)V", false);
            mv.visitInsn(RETURN);
        });
        method(cw, ACC_PUBLIC | ACC_STATIC, "values", "()[" + desc, mv -> {
            mv.visitFieldInsn(GETSTATIC, MAGNITUDE, "$VALUES", "[" + desc);
            mv.visitMethodInsn(INVOKEVIRTUAL, "[" + desc, "clone", "()Ljava/lang/Object;", false);
            mv.visitTypeInsn(CHECKCAST, "[" + desc);
            mv.visitInsn(ARETURN);
        });
        method(cw, ACC_STATIC, "<clinit>", "()V", mv -> {
            for (int i = 0; i < MAGNITUDES.length; i++) {
                mv.visitTypeInsn(NEW, MAGNITUDE);
                mv.visitInsn(DUP);
                mv.visitLdcInsn(MAGNITUDES[i]);
                mv.visitLdcInsn(i);
                mv.visitMethodInsn(INVOKESPECIAL, MAGNITUDE, "<init>", "(Ljava/lang/String;I)V", false);
                mv.visitFieldInsn(PUTSTATIC, MAGNITUDE, MAGNITUDES[i], desc);
            }
            mv.visitLdcInsn(MAGNITUDES.length);
            mv.visitTypeInsn(ANEWARRAY, MAGNITUDE);
            for (int i = 0; i < MAGNITUDES.length; i++) {
                mv.visitInsn(DUP);
                mv.visitLdcInsn(i);
                mv.visitFieldInsn(GETSTATIC, MAGNITUDE, MAGNITUDES[i], desc);
                mv.visitInsn(AASTORE);
            }
            mv.visitFieldInsn(PUTSTATIC, MAGNITUDE, "$VALUES", "[" + desc);
            mv.visitInsn(RETURN);
        });
        cw.visitEnd();
        return cw.toByteArray();
    }
}
