package com.bririno.stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A stand-in for Amazon S3 (the uploads of io/amazons3/AmazonS3ClientWrapper). It stores each
 * object the AWS client PUTs (path style /bucket/key, as the client uses for an IP endpoint;
 * aws-chunked bodies are decoded) and serves it back by GET at the same path, the URL that the
 * app then registers with media create. An upload needs a signed request; a read needs the object
 * to be public-read (the app uploads with that ACL). The smaller sizes the app loads beside an
 * upload (products/small/..., users/medium/...) are made from the original on first request. The
 * seed's pictures are generated images.
 */
final class S3Stub extends StubServer {

    static final class StoredObject {
        final byte[] data;
        final String contentType;
        final boolean publicRead;
        final Map<String, String> metadata = new LinkedHashMap<>();

        StoredObject(byte[] data, String contentType, boolean publicRead) {
            this.data = data;
            this.contentType = contentType;
            this.publicRead = publicRead;
        }
    }

    private String bucket;
    private final Map<String, StoredObject> objects = new LinkedHashMap<>();

    S3Stub() {
        // Only path-style addresses are routed. S3 also serves the virtual-hosted style, with the
        // bucket in the host name.
        route("PUT", "/([^/]+)/(.+)", (r, m) -> put(r, m.group(1), decode(m.group(2))));
        route("GET", "/([^/]+)/(.+)", (r, m) -> get(r, m.group(1), decode(m.group(2))));
        route("DELETE", "/([^/]+)/(.+)", (r, m) -> delete(r, m.group(1), decode(m.group(2))));
    }

    @Override
    String name() {
        return "s3";
    }

    @Override
    Reply error(int status, String message) {
        String code = status == 404 ? (message.startsWith("NoSuchBucket") ? "NoSuchBucket" : "NoSuchKey")
                : status == 403 ? "AccessDenied" : status == 405 ? "MethodNotAllowed" : "InvalidRequest";
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message.replace("&", "&amp;").replace("<", "&lt;") + "</Message></Error>";
        // The error holds only Code and Message, whereas S3's error body also carries RequestId
        // and HostId.
        return new Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The base URL of the bucket's objects ("%s" for the bucket), for ServerUrls.s3Objects. */
    String objectsUrl() {
        return url() + "/%s";
    }

    /** The one bucket it holds (the app's @AmazonBucketName, from the seed). */
    synchronized void setBucket(String bucket) {
        this.bucket = bucket;
    }

    /** Stores a generated picture under the URL's key (for the seed's pictures). */
    synchronized void seedPicture(String url) throws IOException {
        String prefix = url() + "/" + bucket + "/";
        String key = url.substring(prefix.length());
        objects.put(key, new StoredObject(picture(key), "image/jpeg", true));
    }

    private synchronized Reply put(Request r, String bucketName, String key) throws IOException {
        checkBucket(bucketName);
        // Only the presence of Authorization is checked. S3 verifies the signature and answers 403
        // SignatureDoesNotMatch when it is wrong.
        if (r.header("Authorization") == null) {
            throw new HttpError(403, "Access Denied: the request is not signed");
        }
        byte[] data = r.body;
        String sha = r.header("x-amz-content-sha256");
        String encoding = r.header("Content-Encoding");
        if ((sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked"))) {
            data = unchunk(data);
        }
        String acl = r.header("x-amz-acl");
        StoredObject object = new StoredObject(data,
                r.header("Content-Type") == null ? "binary/octet-stream" : r.header("Content-Type"),
                "public-read".equals(acl) || "public-read-write".equals(acl));
        for (Map.Entry<String, java.util.List<String>> header : r.headers.entrySet()) {
            if (header.getKey().toLowerCase(java.util.Locale.ROOT).startsWith("x-amz-meta-")) {
                object.metadata.put(header.getKey().toLowerCase(java.util.Locale.ROOT), header.getValue().get(0));
            }
        }
        objects.put(key, object);
        return new Reply(200, null, new byte[0]).header("ETag", "\"" + md5(data) + "\"");
    }

    private synchronized Reply get(Request r, String bucketName, String key) throws IOException {
        checkBucket(bucketName);
        // A missing small, medium or large size is made here from the original, whereas S3 answers
        // NoSuchKey for any key that was never stored.
        StoredObject object = objects.containsKey(key) ? objects.get(key) : resized(key);
        if (object == null) {
            throw new HttpError(404, "The specified key does not exist: " + key);
        }
        if (!object.publicRead && r.header("Authorization") == null) {
            throw new HttpError(403, "Access Denied");
        }
        Reply reply = new Reply(200, object.contentType, object.data).header("ETag", "\"" + md5(object.data) + "\"");
        for (Map.Entry<String, String> meta : object.metadata.entrySet()) {
            reply.header(meta.getKey(), meta.getValue());
        }
        return reply;
    }

    /**
     * The sizes the app asks for beside an upload (ToolsBririnoImages turns ".../original/x.jpg"
     * into ".../small/x.jpg"), by folder: the width each is made at from the original.
     */
    private static final Map<String, Integer> SIZES = new LinkedHashMap<>();

    static {
        SIZES.put("products/small", 150);
        SIZES.put("products/medium", 300);
        SIZES.put("products/large", 640);
        SIZES.put("users/medium", 150);
        SIZES.put("users/large", 300);
        SIZES.put("lists/large", 640);
    }

    /** A size of an uploaded picture, made (and kept) on first request; null without original. */
    private StoredObject resized(String key) throws IOException {
        int slash = key.lastIndexOf('/');
        Integer width = slash < 0 ? null : SIZES.get(key.substring(0, slash));
        String folder = slash < 0 ? "" : key.substring(0, key.substring(0, slash).lastIndexOf('/') + 1);
        StoredObject original = width == null ? null : objects.get(folder + "original" + key.substring(slash));
        if (original == null) {
            return null;
        }
        BufferedImage image = ImageIO.read(new java.io.ByteArrayInputStream(original.data));
        byte[] data = original.data;
        if (image != null) {
            int height = Math.max(1, image.getHeight() * width / image.getWidth());
            BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = scaled.createGraphics();
            g.drawImage(image, 0, 0, width, height, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(scaled, "jpg", out);
            data = out.toByteArray();
        }
        StoredObject object = new StoredObject(data, original.contentType, original.publicRead);
        objects.put(key, object);
        return object;
    }

    private synchronized Reply delete(Request r, String bucketName, String key) {
        checkBucket(bucketName);
        if (r.header("Authorization") == null) {
            throw new HttpError(403, "Access Denied: the request is not signed");
        }
        objects.remove(key);
        return new Reply(204, null, null);
    }

    private void checkBucket(String name) {
        if (!bucket.equals(name)) {
            throw new HttpError(404, "NoSuchBucket: " + name);
        }
    }

    /** Decodes an aws-chunked body: "size-in-hex;chunk-signature=...\r\n" data "\r\n", up to size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int lineEnd = at;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size;
            try {
                size = Integer.parseInt(header.split(";")[0].trim(), 16);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "bad aws-chunked body");
            }
            at = lineEnd + 2;
            if (size == 0) {
                break;
            }
            if (at + size > body.length) {
                throw new HttpError(400, "truncated aws-chunked body");
            }
            out.write(body, at, size);
            at += size + 2;
        }
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small JPEG whose colour comes from the key. */
    private static byte[] picture(String key) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}
