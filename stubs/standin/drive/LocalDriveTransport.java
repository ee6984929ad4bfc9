/*
 * Stand-in for the Google Drive REST v3 service (www.googleapis.com), which cannot be reached here:
 * an HTTP transport for the real Drive client (google-api-services-drive) that answers the calls
 * the app makes on its app-data folder (files.create, files.get, files.get?alt=media,
 * files.update, files.list with resumable or plain uploads) from files kept in a local folder.
 * The folder is the system property "standin.drive.dir" when set, else "standin-drive" in the
 * app's no-backup files folder (the user's Drive outlives the app's data).
 */
package standin.drive;

import android.content.Context;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.util.DateTime;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class LocalDriveTransport extends HttpTransport {
    /**
     * Resumable upload sessions, keyed by a random id, each holding the target file id (empty for
     * a new file) and its metadata JSON. They are static, so every instance shares them, and one
     * PUT of the whole content to the session URL ends the session. Drive, unlike this, also takes
     * chunked uploads and status queries on a session.
     */
    private static final Map<String, String[]> SESSIONS = new HashMap<>();
    private final File dir;

    public LocalDriveTransport(Context context) {
        String path = System.getProperty("standin.drive.dir");
        dir = path != null && path.length() > 0 ? new File(path) : new File(context.getNoBackupFilesDir(), "standin-drive");
        dir.mkdirs();
    }

    @Override
    public boolean supportsMethod(String method) {
        return true;
    }

    @Override
    protected LowLevelHttpRequest buildRequest(String method, String url) {
        return new Request(method, url);
    }

    private final class Request extends LowLevelHttpRequest {
        final String method;
        final String url;
        final Map<String, String> headers = new HashMap<>();

        Request(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @Override
        public void addHeader(String name, String value) {
            headers.put(name.toLowerCase(), value);
        }

        @Override
        public LowLevelHttpResponse execute() throws IOException {
            byte[] body = new byte[0];
            if (getStreamingContent() != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                getStreamingContent().writeTo(out);
                body = out.toByteArray();
                if ("gzip".equalsIgnoreCase(getContentEncoding())) {
                    body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
                }
            }
            String m = headers.containsKey("x-http-method-override") ? headers.get("x-http-method-override") : method;
            synchronized (LocalDriveTransport.class) {
                return handle(m.toUpperCase(), URI.create(url), body, getContentType());
            }
        }
    }

    private Response handle(String method, URI uri, byte[] body, String contentType) throws IOException {
        String path = uri.getPath();
        Map<String, String> query = parseQuery(uri.getRawQuery());
        if (path.startsWith("/standin-upload/")) {
            String[] session = SESSIONS.remove(path.substring("/standin-upload/".length()));
            if (session == null) {
                return error(404, "Upload session not found");
            }
            JsonObject meta = JsonParser.parseString(session[1]).getAsJsonObject();
            return json(200, write(session[0], meta, body));
        }
        boolean upload = path.startsWith("/upload/drive/v3/files");
        String rest = path.substring(path.indexOf("/files") + "/files".length());
        String fileId = rest.startsWith("/") ? rest.substring(1) : "";
        if (upload && "resumable".equals(query.get("uploadType"))) {
            String session = UUID.randomUUID().toString();
            String metadata = body.length > 0 ? new String(body, StandardCharsets.UTF_8) : "{}";
            SESSIONS.put(session, new String[]{fileId, metadata});
            Response response = new Response(200, "application/json", new byte[0]);
            response.headers.add(new String[]{"Location", uri.getScheme() + "://" + uri.getAuthority() + "/standin-upload/" + session});
            return response;
        }
        if (upload && "multipart".equals(query.get("uploadType"))) {
            byte[][] parts = multipart(body, contentType);
            JsonObject meta = JsonParser.parseString(new String(parts[0], StandardCharsets.UTF_8)).getAsJsonObject();
            return json(200, write(fileId, meta, parts[1]));
        }
        if (upload) {
            return json(200, write(fileId, new JsonObject(), body));
        }
        if (fileId.length() == 0) {
            if (method.equals("POST")) {
                JsonObject meta = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                return json(200, write("", meta, new byte[0]));
            }
            // files.list ignores q, spaces, fields and page tokens. Every stored file comes back
            // in one page, sorted by id, with no nextPageToken, where Drive filters and pages.
            JsonArray files = new JsonArray();
            File[] metas = dir.listFiles((d, name) -> name.endsWith(".meta"));
            if (metas != null) {
                Arrays.sort(metas);
                for (File f : metas) {
                    files.add(metadata(f.getName().substring(0, f.getName().length() - 5)));
                }
            }
            JsonObject list = new JsonObject();
            list.addProperty("kind", "drive#fileList");
            list.add("files", files);
            return json(200, list);
        }
        if (!new File(dir, fileId + ".meta").exists()) {
            return error(404, "File not found: " + fileId);
        }
        switch (method) {
            case "GET":
                if ("media".equals(query.get("alt"))) {
                    // Media is always served as text/plain, whatever mimeType the file was stored
                    // with, where Drive answers with the stored type.
                    return new Response(200, "text/plain", readAll(new FileInputStream(new File(dir, fileId + ".data"))));
                }
                return json(200, metadata(fileId));
            case "DELETE":
                new File(dir, fileId + ".meta").delete();
                new File(dir, fileId + ".data").delete();
                return new Response(204, null, new byte[0]);
            default:
                // Any other method on an existing id, such as PATCH, updates only name and
                // mimeType and keeps the stored content. Other metadata the body carries, such as
                // appProperties or parents, is dropped, where Drive would store it.
                JsonObject meta = body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
                return json(200, write(fileId, meta, null));
        }
    }

    /** Creates (empty id) or updates a file; content null keeps the stored content. */
    private JsonObject write(String fileId, JsonObject meta, byte[] content) throws IOException {
        Properties props = new Properties();
        long now = System.currentTimeMillis();
        if (fileId.length() == 0) {
            fileId = UUID.randomUUID().toString().replace("-", "");
            props.setProperty("created", "" + now);
            props.setProperty("name", "Untitled");
            props.setProperty("mimeType", "application/octet-stream");
            if (content == null) {
                content = new byte[0];
            }
        } else {
            try (InputStream in = new FileInputStream(new File(dir, fileId + ".meta"))) {
                props.load(in);
            }
        }
        if (meta.has("name")) {
            props.setProperty("name", meta.get("name").getAsString());
        }
        if (meta.has("mimeType")) {
            props.setProperty("mimeType", meta.get("mimeType").getAsString());
        }
        props.setProperty("modified", "" + now);
        if (content != null) {
            try (OutputStream out = new FileOutputStream(new File(dir, fileId + ".data"))) {
                out.write(content);
            }
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileId + ".meta"))) {
            props.store(out, null);
        }
        return metadata(fileId);
    }

    private JsonObject metadata(String fileId) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, fileId + ".meta"))) {
            props.load(in);
        }
        JsonObject file = new JsonObject();
        file.addProperty("kind", "drive#file");
        file.addProperty("id", fileId);
        // Every field here is always sent, and the fields parameter is ignored. Drive sends only
        // kind, id, name and mimeType unless fields asks for more.
        file.addProperty("name", props.getProperty("name"));
        file.addProperty("mimeType", props.getProperty("mimeType"));
        JsonArray parents = new JsonArray();
        // The file always has this one parent, whatever parents the create request named.
        parents.add("appDataFolder");
        file.add("parents", parents);
        file.addProperty("createdTime", new DateTime(Long.parseLong(props.getProperty("created"))).toStringRfc3339());
        file.addProperty("modifiedTime", new DateTime(Long.parseLong(props.getProperty("modified"))).toStringRfc3339());
        return file;
    }

    private static byte[][] multipart(byte[] body, String contentType) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0) {
                continue;
            }
            String data = part.substring(start + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            parts.add(data.getBytes(StandardCharsets.ISO_8859_1));
        }
        return new byte[][]{parts.get(0), parts.size() > 1 ? parts.get(1) : new byte[0]};
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static Response json(int code, JsonElement element) {
        return new Response(code, "application/json; charset=UTF-8", element.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Response error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject root = new JsonObject();
        root.add("error", error);
        return json(code, root);
    }

    private static final class Response extends LowLevelHttpResponse {
        final int code;
        final String contentType;
        final byte[] body;
        final List<String[]> headers = new ArrayList<>();

        Response(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        @Override
        public InputStream getContent() {
            return new ByteArrayInputStream(body);
        }

        @Override
        public String getContentEncoding() {
            return null;
        }

        @Override
        public long getContentLength() {
            return body.length;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public String getStatusLine() {
            return "HTTP/1.1 " + code + " " + getReasonPhrase();
        }

        @Override
        public int getStatusCode() {
            return code;
        }

        @Override
        public String getReasonPhrase() {
            // Any code below 300 gives OK, 404 gives Not Found and any other code gives Error, so
            // 204 reads OK rather than the standard No Content.
            return code < 300 ? "OK" : code == 404 ? "Not Found" : "Error";
        }

        @Override
        public int getHeaderCount() {
            return headers.size();
        }

        @Override
        public String getHeaderName(int index) {
            return headers.get(index)[0];
        }

        @Override
        public String getHeaderValue(int index) {
            return headers.get(index)[1];
        }
    }
}
