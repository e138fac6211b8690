/*
 * Writes a byte buffer to a Bluetooth printer and reports the outcome to a channel result. It
 * should run on a worker thread, since connecting and writing block. The socket targets the
 * printer's serial port service. Every path through kind 4 answers result exactly once, posted to
 * the activity's UI thread. Any other kind falls through the switch and leaves result unanswered.
 */
package runnables;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import channel.ChannelResult;

import com.haccp.haccp.MainActivity;

import java.io.OutputStream;
import java.util.UUID;

/**
 * Kind 4 sends bytes to the printer at address over its serial (RFCOMM) socket, then answers the
 * call once, on the main thread.
 */
public final class PrintRunnable implements Runnable {
    /** The Serial Port Profile's service id. */
    static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final MainActivity activity;
    public final ChannelResult result;
    public final String address;
    public final byte[] bytes;
    public final int kind;

    public PrintRunnable(MainActivity activity, ChannelResult result, String address, byte[] bytes, int kind) {
        this.activity = activity;
        this.result = result;
        this.address = address;
        this.bytes = bytes;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // Try-with-resources closes the socket after the write and after any failure. A
                // missing default adapter or an invalid address also ends in the catch below.
                try (BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                        .createRfcommSocketToServiceRecord(SERIAL_PORT)) {
                    socket.connect();
                    OutputStream out = socket.getOutputStream();
                    out.write(bytes);
                    // Flushing before the block ends sends any buffered bytes before the socket
                    // closes.
                    out.flush();
                    activity.runOnUiThread(() -> result.success(true));
                } catch (Exception e) {
                    // Some exceptions carry no message; toString then gives at least the
                    // exception's class name, so the error message is never null.
                    String message = e.getMessage() != null ? e.getMessage() : e.toString();
                    activity.runOnUiThread(() -> result.error("print_failed", message, null));
                }
                break;
        }
    }
}
