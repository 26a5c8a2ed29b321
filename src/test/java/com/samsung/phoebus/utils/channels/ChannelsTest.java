/*
 * Checks, in Robolectric with both ends of every pipe inside the test, that the Channels helpers
 * join a request's two ends and that IByteChannel works when calls go through parcels. In the
 * first test, bytes go from callee to caller for a pull request and from source to sink for a push
 * request. Requests never set up by a new* call are rejected. The second test reads bytes through
 * the descriptor that comes back.
 */
package com.samsung.phoebus.utils.channels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    /**
     * Reads until the channel returns -1 (end of stream), keeping the first position() bytes after
     * each read. The 7-byte buffer makes the 27-byte pull message take at least four reads (7, 7,
     * 7, 6). clear() puts the position back to 0 so reads don't overwrite each other. A read that
     * returns 0 just loops.
     */
    private static byte[] readAll(ReadableByteChannel in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer buffer = ByteBuffer.allocate(7);
        while (in.read(buffer) >= 0) {
            out.write(buffer.array(), 0, buffer.position());
            buffer.clear();
        }
        return out.toByteArray();
    }

    /** Pull and push requests: bytes written on one side of the Intent's binder come out on the other. */
    @Test
    public void pullAndPushRequestsCarryBytes() throws Exception {
        byte[] audio = "pcm bytes of a pull request".getBytes(StandardCharsets.UTF_8);
        Intent pull = new Intent();
        ReadableByteChannel caller = Channels.newAudioPullRequest(pull);
        // The callee end is closed by try-with-resources before readAll, which stops only at end
        // of stream on the caller's channel.
        try (WritableByteChannel callee = Channels.fromAudioPullRequest(pull)) {
            callee.write(ByteBuffer.wrap(audio));
        }
        assertArrayEquals(audio, readAll(caller));

        Intent push = new Intent();
        WritableByteChannel source = Channels.newAudioPushRequest(push);
        ReadableByteChannel sink = Channels.fromAudioPushRequest(push);
        // Offset 4, length 9 skips "pcm " and sends "bytes of " (trailing space included), which
        // is exactly what the sink must yield. close() comes before readAll, as with the callee
        // above.
        source.write(ByteBuffer.wrap(audio, 4, 9));
        source.close();
        assertArrayEquals("bytes of ".getBytes(StandardCharsets.UTF_8), readAll(sink));

        // Both a fresh Intent and an empty Bundle (fromAudioPushRequest has a Bundle overload)
        // must throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> Channels.fromAudioPullRequest(new Intent()));
        assertThrows(IllegalArgumentException.class, () -> Channels.fromAudioPushRequest(new Bundle()));
    }

    /** IByteChannel's proxy and stub carry the Bundle there and the descriptor back through parcels. */
    @Test
    public void byteChannelBinderRoundTrip() throws Exception {
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        IByteChannel.Stub service = new IByteChannel.Stub() {
            @Override
            public ParcelFileDescriptor getFd(Bundle param) {
                // Only "end" = "read" gets the pipe's read end; any other value, or a missing key
                // (getString gives null), returns null.
                return "read".equals(param.getString("end")) ? pipe[0] : null;
            }
        };
        // A binder that is not local, so asInterface gives the proxy and calls go through parcels.
        Binder remote = new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                // Passes the proxy's parcels straight to the stub, so the Bundle and the
                // descriptor cross as parcel data, not as Java references.
                return service.transact(code, data, reply, flags);
            }
        };
        IByteChannel channel = IByteChannel.Stub.asInterface(remote);
        Bundle param = new Bundle();
        param.putString("end", "read");
        ParcelFileDescriptor fd = channel.getFd(param);
        // The three bytes are written and the write end closed first, so readAllBytes on fd gets
        // them and then end of stream.
        try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1])) {
            out.write(new byte[]{1, 2, 3});
        }
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(fd)) {
            assertArrayEquals(new byte[]{1, 2, 3}, in.readAllBytes());
        }
        param.putString("end", "write");
        // Wrapping both sides in Object arrays lets assertArrayEquals check that the proxy carries
        // the service's null back for "write".
        assertArrayEquals(new Object[]{null}, new Object[]{channel.getFd(param)});
    }
}
