package elmsim;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for an ELM327 OBD-II adapter (the device the app tests): it computes each reply from the
 * command, like an adapter of one model. A genuine adapter of version v (1.0 .. 2.3) knows the AT
 * commands of v and earlier; a clone claims one version in ATI but knows only the commands of an
 * older one and answers "?" to the rest. No vehicle bus is behind it, so OBD requests find none.
 * It serves TCP on 127.0.0.1 (the WiFi path) and any pair of streams (the peer of a Bluetooth
 * socket or of a USB serial line in tests).
 *
 * Run on its own: java stubs/elmsim/Elm327Simulator.java [port] [version] [clone-level]
 * e.g. "35000 2.1" (a genuine v2.1) or "35000 1.5 1.0" (claims v1.5, knows the v1.0 commands).
 */
public final class Elm327Simulator {

    /** The versions in release order; a command's level is its index here. */
    static final String[] VERSIONS = {"1.0", "1.0a", "1.1", "1.2", "1.2a", "1.3", "1.3a", "1.4", "1.4b", "2.0", "2.1", "2.2", "2.3"};

    static final String H2 = "[0-9A-F]{2}";
    static final String H3 = "[0-9A-F]{3}";
    static final String H8 = "[0-9A-F]{8}";
    // CRA takes hex digits or X as a "don't care" digit
    static final String X3 = "[0-9A-FX]{3}";
    static final String X8 = "[0-9A-FX]{8}";

    /**
     * One AT command form: its name after "AT", the arguments it takes (a regex over the command
     * with spaces removed and upper-cased) and the version that brought it, from the data sheets'
     * command summaries.
     */
    static final class Form {
        final String name;
        final String args;
        final int level;

        Form(String name, String args, String version) {
            this.name = name;
            this.args = args;
            this.level = level(version);
        }
    }

    static final Form[] FORMS = {
            // general
            new Form("@1", "", "1.0"), new Form("@2", "", "1.3"), new Form("@3", ".{12}", "1.3"),
            new Form("BRD", H2, "1.2"), new Form("BRT", H2, "1.2"), new Form("D", "", "1.0"),
            new Form("E", "[01]", "1.0"), new Form("FE", "", "1.3a"), new Form("I", "", "1.0"),
            new Form("L", "[01]", "1.0"), new Form("LP", "", "1.4"), new Form("M", "[01]", "1.0"),
            new Form("RD", "", "1.4"), new Form("SD", H2, "1.4"), new Form("WS", "", "1.0"),
            new Form("Z", "", "1.0"),
            // programmable parameters
            new Form("PPS", "", "1.1"), new Form("PP", "(FF|[0-2][0-9A-F])(ON|OFF)", "1.1"),
            new Form("PP", "[0-2][0-9A-F]SV" + H2, "1.1"),
            // voltage
            new Form("CV", "[0-9]{4}", "1.0"), new Form("RV", "", "1.0"), new Form("IGN", "", "1.4"),
            // OBD
            new Form("AL", "", "1.0"), new Form("AMC", "", "2.0"), new Form("AMT", H2, "2.0"),
            new Form("AR", "", "1.2"), new Form("AT", "[012]", "1.2"), new Form("BD", "", "1.0"),
            new Form("BI", "", "1.0"), new Form("DP", "", "1.0"), new Form("DPN", "", "1.0"),
            new Form("H", "[01]", "1.0"), new Form("MA", "", "1.0"), new Form("MR", H2, "1.0"),
            new Form("MT", H2, "1.0"), new Form("NL", "", "1.0"), new Form("PC", "", "1.0"),
            new Form("R", "[01]", "1.0"), new Form("RA", H2, "1.3"), new Form("S", "[01]", "1.3"),
            new Form("SH", H3 + "|" + H2 + "{3}", "1.0"), new Form("SP", "A?[0-9A-C]", "1.0"),
            new Form("SR", H2, "1.2"), new Form("SS", "", "1.4"), new Form("ST", H2, "1.0"),
            new Form("TA", H2, "1.4"), new Form("TP", "A?[1-9A-C]", "1.0"),
            // J1850
            new Form("IFR", "[012HS]", "1.2"),
            // ISO
            new Form("FI", "", "1.4"), new Form("IB", "10|96", "1.0"), new Form("IB", "48", "1.4"),
            new Form("IB", "15", "2.3"), new Form("IIA", H2, "1.2"), new Form("KW", "", "1.3"), new Form("KW", "[01]", "1.2"),
            new Form("SI", "", "1.4"), new Form("SW", H2, "1.0"), new Form("WM", "(" + H2 + "){1,6}", "1.0"),
            // CAN
            new Form("CAF", "[01]", "1.0"), new Form("CEA", "(" + H2 + ")?", "1.4"), new Form("CER", H2, "2.2"),
            new Form("CF", H3 + "|" + H8, "1.0"), new Form("CFC", "[01]", "1.0"), new Form("CM", H3 + "|" + H8, "1.0"),
            new Form("CP", H2, "1.0"), new Form("CRA", "", "1.4b"), new Form("CRA", H3 + "|" + H8, "1.3"),
            new Form("CRA", X3 + "|" + X8, "2.0"), new Form("CS", "", "1.0"),
            new Form("CSM", "[01]", "1.4b"), new Form("CTM", "[15]", "2.1"), new Form("D", "[01]", "1.3"),
            new Form("FCSM", "[0-2]", "1.1"), new Form("FCSH", H3 + "|" + H8, "1.1"),
            new Form("FCSD", "(" + H2 + "){1,5}", "1.1"), new Form("PB", H2 + H2, "1.4"), new Form("RTR", "", "1.3"),
            new Form("V", "[01]", "1.3"),
            // J1939
            new Form("DM1", "", "1.2"), new Form("JE", "", "1.3"), new Form("JS", "", "1.3"),
            new Form("JHF", "[01]", "1.4b"), new Form("JTM", "[15]", "1.4b"), new Form("MP", "[0-9A-F]{4}", "1.2"),
            new Form("MP", "[0-9A-F]{5}", "1.3"), new Form("MP", "[0-9A-F]{6,7}", "2.0"),
    };

    /** Protocol names for ATDP, by protocol number 0..C. */
    static final String[] PROTOCOLS = {
            "AUTO", "SAE J1850 PWM", "SAE J1850 VPW", "ISO 9141-2", "ISO 14230-4 (KWP 5BAUD)",
            "ISO 14230-4 (KWP FAST)", "ISO 15765-4 (CAN 11/500)", "ISO 15765-4 (CAN 29/500)",
            "ISO 15765-4 (CAN 11/250)", "ISO 15765-4 (CAN 29/250)", "SAE J1939 (CAN 29/250)",
            "USER1 CAN (11* /125)", "USER2 CAN (11* /50)"};

    /** Default values of the programmable parameters 00..2F. */
    static final int[] PP_DEFAULTS = {
            0xFF, 0xFF, 0xFF, 0x32, 0x01, 0xFF, 0xF1, 0x09, 0xFF, 0x00, 0x0A, 0xFF, 0x68, 0x0D, 0x9A, 0xD5,
            0x0D, 0x00, 0xFF, 0x32, 0x92, 0x0A, 0xFF, 0x92, 0x00, 0x28, 0x0A, 0x0A, 0x03, 0x0F, 0x4A, 0xFF,
            0xFF, 0xFF, 0xFF, 0xFF, 0x00, 0x00, 0x00, 0xFF, 0xFF, 0xFF, 0x38, 0x02, 0xE0, 0x04, 0x80, 0x0A};

    final String claimed;
    final int knows;
    // settings that AT Z and AT D restore
    boolean echo, linefeeds, spaces, headers, autoProtocol;
    int protocol;
    // kept through resets, like the adapter's EEPROM
    final int[] ppValues = PP_DEFAULTS.clone();
    final boolean[] ppOn = new boolean[PP_DEFAULTS.length];
    String identifier;
    int savedByte = 0xFF;
    // the supply voltage in hundredths of a volt; AT CV calibrates it
    int millivolts = 12600;
    String lastCommand = "";
    ServerSocket server;

    /** A genuine adapter of the given version ("1.0" .. "2.3"). */
    public Elm327Simulator(String version) {
        this(version, version);
    }

    /** An adapter that claims one version in ATI and knows the commands of another. */
    public Elm327Simulator(String claimedVersion, String knownVersion) {
        this.claimed = claimedVersion;
        this.knows = level(knownVersion);
        defaults();
    }

    static int level(String version) {
        for (int i = 0; i < VERSIONS.length; i++) {
            if (VERSIONS[i].equalsIgnoreCase(version)) return i;
        }
        throw new IllegalArgumentException("unknown ELM327 version " + version);
    }

    void defaults() {
        echo = true;
        linefeeds = false;
        spaces = true;
        headers = false;
        autoProtocol = true;
        protocol = 0;
    }

    /** The whole reply to one command line (without its CR): echo, reply lines and the prompt. */
    public synchronized String reply(String line) {
        String eol = linefeeds ? "\r\n" : "\r";
        // A bare CR repeats the last command.
        String command = line.isEmpty() ? lastCommand : line;
        StringBuilder out = new StringBuilder();
        if (echo) out.append(line).append(eol);
        // The echo setting in force is the one before the command.
        String text = command.isEmpty() ? null : answer(command.replace(" ", "").toUpperCase(Locale.ROOT));
        eol = linefeeds ? "\r\n" : "\r";
        if (text != null) {
            for (String part : text.split("\n", -1)) out.append(part).append(eol);
            out.append(eol);
        }
        lastCommand = command;
        return out.append('>').toString();
    }

    /** The reply text of a command (lines split by \n), computed from the settings. */
    String answer(String c) {
        if (!c.startsWith("AT")) return obd(c);
        String rest = c.substring(2);
        Form best = null;
        for (Form f : FORMS) {
            if (rest.startsWith(f.name) && rest.substring(f.name.length()).matches(f.args)
                    && (best == null || f.name.length() > best.name.length()
                    || (f.name.length() == best.name.length() && f.level < best.level))) {
                best = f;
            }
        }
        if (best == null || best.level > knows) return "?";
        String arg = rest.substring(best.name.length());
        switch (best.name) {
            case "Z":
            case "WS":
                defaults();
                return "\nELM327 v" + claimed;
            case "I":
                return "ELM327 v" + claimed;
            case "@1":
                return "OBDII to RS232 Interpreter";
            case "@2":
                return identifier == null ? "?" : identifier;
            case "@3":
                // The identifier can be written once only.
                if (identifier != null) return "?";
                identifier = arg;
                return "OK";
            case "D":
                if (arg.isEmpty()) defaults();
                return "OK";
            case "E":
                echo = arg.equals("1");
                return "OK";
            case "L":
                linefeeds = arg.equals("1");
                return "OK";
            case "S":
                spaces = arg.equals("1");
                return "OK";
            case "H":
                headers = arg.equals("1");
                return "OK";
            case "RV":
                return String.format(Locale.ROOT, "%d.%dV", millivolts / 1000, millivolts % 1000 / 100);
            case "CV":
                // CV 0000 restores the factory calibration, from v1.4 on.
                if (arg.equals("0000")) {
                    if (knows < level("1.4")) return "?";
                    millivolts = 12600;
                } else {
                    millivolts = Integer.parseInt(arg) * 10;
                }
                return "OK";
            case "IGN":
                return "ON";
            case "RD":
                return hex(savedByte);
            case "SD":
                savedByte = Integer.parseInt(arg, 16);
                return "OK";
            case "DP":
                return (autoProtocol && protocol != 0 ? "AUTO, " : "") + PROTOCOLS[protocol];
            case "DPN":
                return (autoProtocol && protocol != 0 ? "A" : "") + Integer.toHexString(protocol).toUpperCase(Locale.ROOT);
            case "SP":
            case "TP":
                autoProtocol = arg.startsWith("A") || arg.equals("0");
                protocol = Integer.parseInt(arg.substring(arg.length() - 1), 16);
                return "OK";
            case "PPS":
                return pps();
            case "PP":
                return pp(arg);
            case "CS":
                return "T:00 R:00 ";
            case "AMC":
                return "00";
            case "BD":
                return "00 00 00 00 00 00 00 00 00 00 00 00 00";
            case "KW":
                return arg.isEmpty() ? "1:00 2:00" : "OK";
            case "FI":
            case "SI":
                return "BUS INIT: ...ERROR";
            case "MA":
            case "MR":
            case "MT":
            case "DM1":
            case "RTR":
                // Monitoring and requests find no bus.
                return "NO DATA";
            default:
                return "OK";
        }
    }

    /** An OBD request: hex digits in pairs; with no vehicle behind the adapter nothing answers. */
    String obd(String c) {
        if (c.isEmpty() || c.length() % 2 != 0 || !c.matches("[0-9A-F]+")) return "?";
        if (protocol == 0) return "SEARCHING...\nUNABLE TO CONNECT";
        return protocol >= 6 ? "CAN ERROR" : "BUS INIT: ...ERROR";
    }

    /** AT PPS: every parameter as "xx:yy N" (on) or "xx:yy F" (off), four to a line. */
    String pps() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ppValues.length; i++) {
            if (i > 0) sb.append(i % 4 == 0 ? "\n" : "  ");
            sb.append(hex(i)).append(':').append(hex(ppValues[i])).append(ppOn[i] ? " N" : " F");
        }
        return sb.toString();
    }

    /** AT PP xx SV yy, AT PP xx ON/OFF, AT PP FF ON/OFF (all of them). */
    String pp(String arg) {
        int which = Integer.parseInt(arg.substring(0, 2), 16);
        if (arg.startsWith("SV", 2)) {
            if (which >= ppValues.length) return "?";
            ppValues[which] = Integer.parseInt(arg.substring(4), 16);
            return "OK";
        }
        boolean on = arg.endsWith("ON");
        if (which == 0xFF) {
            java.util.Arrays.fill(ppOn, on);
        } else if (which < ppOn.length) {
            ppOn[which] = on;
        } else {
            return "?";
        }
        return "OK";
    }

    static String hex(int b) {
        return String.format(Locale.ROOT, "%02X", b);
    }

    /**
     * Serves one link until its input ends: reads command lines up to CR (LF and other control
     * characters are ignored, as the adapter does) and writes each reply.
     */
    public void serve(InputStream in, OutputStream out) throws IOException {
        out.write(">".getBytes(StandardCharsets.US_ASCII));
        out.flush();
        StringBuilder line = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\r') {
                out.write(reply(line.toString()).getBytes(StandardCharsets.US_ASCII));
                out.flush();
                line.setLength(0);
            } else if (b >= 0x20) {
                line.append((char) b);
            }
        }
    }

    /** Serves the streams on a daemon thread (the peer side of a socket in a test). */
    public Thread serveInBackground(InputStream in, OutputStream out) {
        Thread t = new Thread(() -> {
            try {
                serve(in, out);
            } catch (IOException ignored) {
                // the link was closed
            }
        }, "elm327-sim");
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** Listens on 127.0.0.1 (port 0 picks a free one) and serves each client; returns the port. */
    public synchronized int listen(int port) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            List<Socket> clients = new ArrayList<>();
            try {
                while (true) {
                    Socket s = server.accept();
                    clients.add(s);
                    serveInBackground(s.getInputStream(), s.getOutputStream());
                }
            } catch (IOException closed) {
                for (Socket s : clients) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }, "elm327-sim-accept");
        t.setDaemon(true);
        t.start();
        return server.getLocalPort();
    }

    /** Stops listening and drops the clients. */
    public synchronized void close() throws IOException {
        if (server != null) server.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 35000;
        String version = args.length > 1 ? args[1] : "2.1";
        String knows = args.length > 2 ? args[2] : version;
        Elm327Simulator sim = new Elm327Simulator(version, knows);
        int bound = sim.listen(port);
        System.out.println("ELM327 v" + version + (knows.equals(version) ? "" : " (knows v" + knows + ")")
                + " stand-in on 127.0.0.1:" + bound);
        Thread.currentThread().join();
    }
}
