package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The WiFi link: TCP to "ip;port", the adapter's replies framed by its '>' prompt as on the other
 * links. Connecting and reading run on a thread of their own, writes on a single writer thread, so
 * no socket work runs on the caller's (main) thread.
 */
public final class NetworkTransport extends ChannelBase {
    // How long a TCP connect may take before the attempt fails
    public static final int CONNECT_TIMEOUT_MS = 5000;

    public final StringBuilder logBuffer = new StringBuilder();
    // Socket read timeout in ms; 0 waits for ever (the adapter may stay silent between commands)
    public int readTimeout;
    public Socket socket;
    public OutputStream output;
    public ExecutorService writer;

    public NetworkTransport(Context context, ChannelCallback callback) {
        super(context, callback);
    }

    public final void configure(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    @Override
    public final synchronized void connect(String address) {
        address.getClass();
        stop();
        Socket socket = new Socket();
        this.socket = socket;
        this.writer = Executors.newSingleThreadExecutor();
        setState(2);
        Thread thread = new Thread(() -> run(socket, address), "NetworkTransport");
        thread.setDaemon(true);
        thread.start();
    }

    /** Connects and then reads until the link ends; reports only while the socket is still current. */
    public final void run(Socket socket, String address) {
        try {
            List parts = StringUtils.split(address, new String[]{";"});
            String host = (String) ListConverter.getOrNull(0, parts);
            String portText = (String) ListConverter.getOrNull(1, parts);
            Integer port = portText != null ? StringUtils.toIntOrNull(portText.trim(), 10) : null;
            if (host == null || host.trim().isEmpty() || port == null) {
                throw new IOException("bad address " + address);
            }
            socket.connect(new InetSocketAddress(host.trim(), port), CONNECT_TIMEOUT_MS);
            socket.setSoTimeout(this.readTimeout);
            InputStream input = socket.getInputStream();
            synchronized (this) {
                if (this.socket != socket) {
                    return;
                }
                this.output = socket.getOutputStream();
                setState(3);
            }
            this.callback.onDeviceName(host.trim() + ":" + port);
            byte[] buffer = new byte[1024];
            while (true) {
                int n = input.read(buffer);
                if (n < 0) {
                    throw new IOException("connection closed by the adapter");
                }
                deliver(this.logBuffer, buffer, n);
            }
        } catch (IOException e) {
            synchronized (this) {
                // stop() closed this socket on purpose: nothing to report
                if (this.socket != socket) {
                    return;
                }
                this.socket = null;
                this.output = null;
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                // The writer thread ends with the link.
                if (this.writer != null) {
                    this.writer.shutdown();
                    this.writer = null;
                }
                if (this.state == 2) {
                    this.callback.onError(e.getMessage() != null ? e.getMessage() : e.toString());
                    setState(0);
                } else {
                    setState(0);
                    this.callback.onEvent(3);
                }
            }
        }
    }

    // There is no radio to switch off for WiFi.
    @Override
    public final void disable() {
    }

    @Override
    public final String drainLog() {
        synchronized (this) {
            String text = this.logBuffer.toString();
            this.logBuffer.setLength(0);
            return text;
        }
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final synchronized void stop() {
        Socket socket = this.socket;
        this.socket = null;
        this.output = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        if (this.writer != null) {
            this.writer.shutdown();
            this.writer = null;
        }
        setState(0);
    }

    /** Writes go out in order on the writer thread, and only while connected. */
    @Override
    public final synchronized void write(byte[] bytes) {
        OutputStream output = this.output;
        if (this.state != 3 || output == null || this.writer == null) {
            return;
        }
        this.writer.execute(() -> {
            try {
                output.write(bytes);
                output.flush();
                this.callback.onDataSent(Arrays.toString(bytes));
            } catch (IOException ignored) {
                // The reader sees the broken link and reports it.
            }
        });
    }

    public final synchronized void setState(int state) {
        this.state = state;
        this.callback.onStateChanged(state);
    }
}
