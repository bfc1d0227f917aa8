import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Unpacks every AAR that maven-dependency-plugin copied to target/aars/{main,test}-files/ into
 * target/aars/{main,test}/NAME/ (res/, AndroidManifest.xml, ...) and puts its classes.jar and
 * libs/*.jar on the class path by extracting their classes into target/classes (main AARs) or
 * target/test-classes (test-only AARs). Run as: java src/build/Aars.java target
 */
public class Aars {
    public static void main(String[] args) throws IOException {
        Path target = Paths.get(args[0]);
        for (String kind : new String[] {"main", "test"}) {
            Path files = target.resolve("aars/" + kind + "-files");
            Path classes = target.resolve(kind.equals("main") ? "classes" : "test-classes");
            Files.createDirectories(classes);
            if (!Files.isDirectory(files)) continue;
            try (DirectoryStream<Path> aars = Files.newDirectoryStream(files, "*.aar")) {
                for (Path aar : aars) {
                    // Only a trailing .aar is removed, so lib-1.0.aar unpacks into the folder
                    // lib-1.0.
                    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                    Path dir = target.resolve("aars/" + kind + "/" + name);
                    Path stamp = dir.resolve(".unpacked");
                    if (Files.exists(stamp)
                            && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
                    unzip(Files.newInputStream(aar), dir);
                    // The glob matches only the exact name classes.jar, so this loop runs zero or
                    // one time.
                    try (DirectoryStream<Path> jars = Files.newDirectoryStream(dir, "{classes.jar}")) {
                        for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
                    }
                    Path libs = dir.resolve("libs");
                    if (Files.isDirectory(libs)) {
                        try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                            for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
                        }
                    }
                    Files.write(stamp, new byte[0]);
                }
            }
        }
    }

    static void unzip(InputStream in, Path dest) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry such as ../x normalizes to a path outside dest, and the whole unpack
                // stops with an IOException.
                if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, replacing any same-named file left by an
                // earlier jar.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
