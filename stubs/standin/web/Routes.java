/*
 * Stand-in (part of LocalWebServer): the routes of the web stand-in. Each answer is computed from the request:
 * files are served from the folder the build fills (target/standin), speech is a tone as long as the text; the
 * other services are in ConfigRoutes (config files), WordRoutes (popular words, online definitions),
 * TranslateRoutes, AiRoutes (grammar check, compare, usage reports), VisionRoutes (text and object recognition)
 * and ImageSearchRoutes (image search, pictures, plain pages).
 */
package standin.web;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

final class Routes {
    static final File FILES = new File(System.getProperty("standin.files", "target/standin"));

    private Routes() {}

    static void addAll() {
        LocalWebServer.route("/dict/", Routes::file);
        // R.string.download_dict_link (SharedClass.cloud_download_link): the same files
        LocalWebServer.route("/download/dict/", r -> file(new LocalWebServer.Request(r.method,
                "/dict/" + r.path.substring("/download/dict/".length()), r.query, r.body, r.headers)));
        LocalWebServer.route("/tts", r -> new LocalWebServer.Response(200, "audio/wav", tone(r.query.getOrDefault("text", ""))));
        ConfigRoutes.addAll();
        WordRoutes.addAll();
        TranslateRoutes.addAll();
        AiRoutes.addAll();
        VisionRoutes.addAll();
        ImageSearchRoutes.addAll();
    }

    /** A file of the served folder, by its path. */
    static LocalWebServer.Response file(LocalWebServer.Request r) throws java.io.IOException {
        File f = new File(FILES, r.path);
        if (r.path.contains("..") || !f.isFile()) return LocalWebServer.Response.error(404, "no such file: " + r.path);
        return new LocalWebServer.Response(200, "application/octet-stream", Files.readAllBytes(f.toPath()));
    }

    /** A mono 8 kHz WAV tone, 80 ms a character. */
    static byte[] tone(String text) {
        int samples = 8000 * 80 * Math.max(1, text.length()) / 1000;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF"); writeInt(out, 36 + samples); writeAscii(out, "WAVE");
        writeAscii(out, "fmt "); writeInt(out, 16); writeShort(out, 1); writeShort(out, 1);
        writeInt(out, 8000); writeInt(out, 8000); writeShort(out, 1); writeShort(out, 8);
        writeAscii(out, "data"); writeInt(out, samples);
        for (int i = 0; i < samples; i++) out.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream o, String s) { o.writeBytes(s.getBytes(StandardCharsets.US_ASCII)); }
    private static void writeInt(ByteArrayOutputStream o, int v) { for (int i = 0; i < 4; i++) o.write(v >>> (8 * i)); }
    private static void writeShort(ByteArrayOutputStream o, int v) { o.write(v); o.write(v >>> 8); }

    /** Runs a served program with input on its standard input: its standard output, or an IOException when it fails. */
    static byte[] run(byte[] input, String... command) throws IOException {
        ProcessBuilder pb = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("OMP_THREAD_LIMIT", "1"); // tesseract: one thread a picture (more only slow a small one down)
        Process p = pb.start();
        try (OutputStream in = p.getOutputStream()) { in.write(input); }
        byte[] out = LocalWebServer.readAll(p.getInputStream());
        try {
            if (p.waitFor() != 0) throw new IOException(command[0] + " ended with " + p.exitValue());
        } catch (InterruptedException e) {
            p.destroy();
            throw new IOException(e);
        }
        return out;
    }
}
