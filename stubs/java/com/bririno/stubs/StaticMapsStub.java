/*
 * Draws a synthetic image for each request instead of a real map, so its pixels never show streets
 * or places.
 */
package com.bririno.stubs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * A stand-in for the Google Static Maps API (the URLs of GoogleMapStaticUpdater, loaded by
 * Picasso): GET /maps/api/staticmap answers a PNG of the asked size times scale (at most 640 by
 * 640 before scale, as Google), a grid whose offset follows the centre, with a marker in the
 * middle. Without center or a valid size it answers 400, as Google does.
 */
final class StaticMapsStub extends StubServer {

    StaticMapsStub() {
        route("GET", "/maps/api/staticmap", (r, m) -> map(r));
    }

    @Override
    String name() {
        return "staticmaps";
    }

    @Override
    String basePath() {
        return "/maps/api/staticmap";
    }

    @Override
    Reply error(int status, String message) {
        return new Reply(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * No key is read, though Google's Static Maps API requires one. Parameters such as markers and
     * maptype are ignored, so a success is always a PNG with one centred marker.
     */
    private Reply map(Request r) throws Exception {
        String center = r.param("center");
        String size = r.param("size");
        if (center == null || size == null || !size.matches("\\d+x\\d+")) {
            throw new HttpError(400, "center and size (WxH) are required");
        }
        String[] latLng = center.split(",");
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(latLng[0]);
            lng = Double.parseDouble(latLng[1]);
        } catch (RuntimeException e) {
            throw new HttpError(400, "center must be lat,lng");
        }
        int scale = r.param("scale") == null ? 1 : Integer.parseInt(r.param("scale"));
        if (scale < 1 || scale > 4) {
            throw new HttpError(400, "scale must be 1 to 4");
        }
        int zoom = r.param("zoom") == null ? 14 : Integer.parseInt(r.param("zoom"));
        String[] wh = size.split("x");
        int width = Math.min(640, Integer.parseInt(wh[0])) * scale;
        int height = Math.min(640, Integer.parseInt(wh[1])) * scale;
        if (width < 1 || height < 1) {
            throw new HttpError(400, "size must be at least 1x1");
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8E4D8));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        int cell = Math.max(8, (zoom * 4) * scale);
        int dx = (int) Math.floorMod((long) (lng * 1000 * zoom), cell);
        int dy = (int) Math.floorMod((long) (lat * 1000 * zoom), cell);
        for (int x = -dx; x < width; x += cell) {
            g.fillRect(x, 0, scale, height);
        }
        for (int y = -dy; y < height; y += cell) {
            g.fillRect(0, y, width, scale);
        }
        g.setColor(new Color(0xD93025));
        int marker = 6 * scale;
        g.fillOval(width / 2 - marker, height / 2 - marker, 2 * marker, 2 * marker);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}
