/*
 * Low-level helpers for GL rendering and file sizes. The GL side packs float arrays into direct
 * native-order buffers, binds textures with linear filtering and edge clamping, and turns queued
 * GL errors or failed conditions into GlUtil.GlException. The file side sums byte sizes under a
 * directory tree and formats a byte count with a unit letter. getTotalSize uses sneakyThrow to
 * pass I/O failures up without declaring them.
 */
package app.util;

import android.opengl.GLES20;
import android.opengl.GLU;

import com.google.android.exoplayer2.util.GlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.DecimalFormat;

public abstract class GlFileUtil {
    public static FloatBuffer toFloatBuffer(float[] values) {
        // Each float takes four bytes, and direct native-order memory lets GL read the data as it
        // is.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        FloatBuffer put = floatBuffer.put(values);
        // Flip sets the position back to zero and the limit to the written count, so a reader
        // starts at the first value. Calling it through Buffer binds to Buffer.flip rather than
        // the covariant FloatBuffer.flip added in Java 9.
        Buffer flip = ((Buffer) put).flip();
        return (FloatBuffer) flip;
    }

    public static long getTotalSize(File file) {
        try {
            // listFiles gives null for a non-directory or an unreadable one, so such a file counts
            // as 0 and not as its own size.
            File[] listFiles = file.listFiles();
            long totalSize = 0;
            if (listFiles != null) {
                int length = listFiles.length;
                for (int i = 0; i < length; i++) {
                    if (listFiles[i].isDirectory()) {
                        totalSize += getTotalSize(listFiles[i]);
                    } else {
                        File child = listFiles[i];
                        long size;
                        if (child.exists()) {
                            FileInputStream fileInputStream = null;
                            long available;
                            try {
                                fileInputStream = new FileInputStream(child);
                                // The size comes from the file channel. The stream is closed after
                                // success below, or here before rethrowing on failure.
                                available = fileInputStream.getChannel().size();
                            } catch (Throwable error) {
                                if (fileInputStream != null) {
                                    fileInputStream.close();
                                }
                                throw error;
                            }
                            size = available;
                            fileInputStream.close();
                        } else {
                            // Missing files are created empty and count as zero bytes.
                            child.createNewFile();
                            size = 0;
                        }
                        totalSize += size;
                    }
                }
            }
            return totalSize;
        } catch (Throwable th) {
            // Any throwable, checked I/O errors included, leaves the method unchecked.
            throw sneakyThrow(th);
        }
    }

    public static void bindTextureWithParams(int target, int texture) throws GlUtil.GlException {
        // Parameters apply to the texture bound to target, so binding must come first. Checking
        // after each call ties an error to the call that raised it.
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
    }

    public static void checkGlError() throws GlUtil.GlException {
        boolean hasError = false;
        StringBuilder errorMessage = new StringBuilder();
        while (true) {
            // glGetError returns and clears one error flag per call, so the loop drains them all;
            // two errors give one exception with two "glError:" lines.
            int error = GLES20.glGetError();
            if (error == GLES20.GL_NO_ERROR) {
                break;
            }
            if (hasError) {
                errorMessage.append('\n');
            }
            errorMessage.append("glError: ").append(GLU.gluErrorString(error));
            hasError = true;
        }
        if (hasError) {
            throw new GlUtil.GlException(errorMessage.toString());
        }
    }

    public static void checkCondition(String message, boolean condition) throws GlUtil.GlException {
        if (!condition) {
            throw new GlUtil.GlException(message);
        }
    }

    public static String formatFileSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // Zero is handled separately because the "#.00" pattern would render it as ".00".
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            return decimalFormat.format((double) size) + 'B';
        }
        if (size < 1048576) {
            // Each unit is divided out and shown with two decimals, so 1536 bytes give 1.5 and
            // "1.50K". Below 1024 the byte count is kept, so 500 gives "500.00B".
            return decimalFormat.format((double) size / 1024) + 'K';
        }
        if (size < 1073741824) {
            return decimalFormat.format((double) size / 1048576) + 'M';
        }
        return decimalFormat.format((double) size / 1073741824) + 'G';
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is rethrown unchanged. The
        // method never returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
