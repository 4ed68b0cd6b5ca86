package app.gps;

import android.graphics.Picture;

import app.core3.CopyInputStream;
import render.PictureHolder;
import app.svg.SvgHandler;
import app.svg.SvgParseException;
import svg.SvgPictureHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Stack;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Parses an SVG stream into a Picture (SvgResourceLoader's mode 3 with its parseSvg, moved with
 * the same lines): source is the InputStream, started skips buffering the input for a first pass
 * that collects the fragments, destroyed closes the source after a successful parse. The picture
 * loader (app.pictures.PictureLoader) decodes the raw SVG icons through it.
 */
public final class SvgPictureParser {

    public Object source;
    public boolean started;
    public boolean destroyed;

    public SvgPictureParser(int mode) {
        source = null;
        started = false;
        destroyed = false;
    }

    public PictureHolder parseSvg() {
        byte[] data;
        InputStream input = (InputStream) source;
        if (input == null) {
            throw new IllegalStateException("No input SVG provided");
        } else {
            boolean cachingEnabled = started;
            PictureHolder output;
            try {
                // actually parse the SVG raw image
                XMLReader xRdr = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
                try {
                    // Keeps the reader from loading entities referenced outside the input.
                    xRdr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xRdr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (SAXNotRecognizedException | SAXNotSupportedException ignored) {
                    // The parser keeps its defaults when it lacks these features.
                }
                Picture picture = new Picture();
                SvgPictureHandler handler = new SvgPictureHandler(picture);
                handler.dpi = 72F;
                // Without started, the input is buffered and parsed twice: the first pass collects
                // fragments so the drawing pass has all of them.
                if (!cachingEnabled) {
                    CopyInputStream buffered = new CopyInputStream(input);
                    SvgHandler cacheHandler = new SvgHandler();
                    cacheHandler.fragments = new HashMap();
                    cacheHandler.tagStack = new Stack();
                    xRdr.setContentHandler(cacheHandler);
                    // Each pass gets a fresh stream over the buffered bytes.
                    data = ((ByteArrayOutputStream) buffered.extra).toByteArray();
                    xRdr.parse(new InputSource(new ByteArrayInputStream(data)));
                    handler.fragments = cacheHandler.fragments;
                    xRdr.setContentHandler(handler);
                    data = ((ByteArrayOutputStream) buffered.extra).toByteArray();
                    xRdr.parse(new InputSource(new ByteArrayInputStream(data)));
                } else {
                    xRdr.setContentHandler(handler);
                    xRdr.parse(new InputSource(input));
                }

                output = new PictureHolder(11, picture);
                float top = handler.bounds.top;
            } catch (Exception e) {
                throw new SvgParseException(e);
            }
            // Reached only after a successful parse; close failures are printed, not thrown.
            if (destroyed) {
                try {
                    ((InputStream) source).close();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }
            return output;
        }
    }
}
