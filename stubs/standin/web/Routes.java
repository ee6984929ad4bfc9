/*
 * Stand-in (part of LocalWebServer): the routes of the web stand-in. Each answer is computed from the request:
 * files are served from the folder the build fills (target/standin), speech is spoken by Debian's espeak-ng; the
 * other services are in ConfigRoutes (config files), WordRoutes (popular words, online definitions),
 * TranslateRoutes, AiRoutes (grammar check, compare, usage reports), VisionRoutes (text and object recognition)
 * and ImageSearchRoutes (image search, pictures, plain pages).
 */
package standin.web;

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
        LocalWebServer.route("/tts", Routes::speech);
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

    /**
     * /tts?lang=&text=: the text spoken by espeak-ng as a WAV, in the voice of the language (Chinese in Mandarin, "cmn");
     * a language espeak-ng has no voice for gives 404.
     */
    static LocalWebServer.Response speech(LocalWebServer.Request r) throws IOException {
        String text = r.query.getOrDefault("text", "").trim(), lang = r.query.getOrDefault("lang", "en");
        if (text.isEmpty()) return LocalWebServer.Response.error(400, "no text");
        String voice = SampleDictionary.code(lang).equals("zh") ? "cmn" : lang.isEmpty() ? "en" : lang;
        File wav = File.createTempFile("speech", ".wav");
        try {
            run(text.getBytes(StandardCharsets.UTF_8), "espeak-ng", "-v", voice, "-w", wav.getPath(), "--stdin");
            return new LocalWebServer.Response(200, "audio/wav", Files.readAllBytes(wav.toPath()));
        } catch (IOException e) {
            return LocalWebServer.Response.error(404, "no voice for " + lang + ": " + e.getMessage());
        } finally {
            wav.delete();
        }
    }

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
