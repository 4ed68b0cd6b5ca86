/*
 * Holds one untyped source plus two flags, shared by separate roles: parsing an SVG from an
 * InputStream, comparing SNR sets for GpsStatusMonitor, keeping lifecycle observers, and
 * invalidating a ModelNode binding. Each method casts source to the type its role needs, so an
 * instance must stay in one role; mixing roles throws ClassCastException. started and destroyed
 * change meaning with the role, and no method here ever resets destroyed to false.
 */
package app.gps;

import android.graphics.Picture;

import app.adapter.ModelNode;
import app.adapter.ViewBindings;
import collections.CollectionUtils;
import core.CoreUtils;
import app.core3.TypedHolder;
import lifecycle.ObservableLifecycle;
import lifecycle.StateObserver;
import render.PictureHolder;
import app.svg.SvgHandler;
import app.svg.SvgParseException;
import svg.SvgPictureHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

public final class SvgResourceLoader implements ObservableLifecycle {

    // FIELD

    public Object source;
    /**
     * SNR role: a previous set is stored; SVG role: parse in one pass; observer and binding roles:
     * the started phase.
     */
    public boolean started;
    public boolean destroyed;

    // CONSTRUCTOR

    public SvgResourceLoader(int mode) {
        // Mode 3 leaves source null, so the observer methods would throw NullPointerException; any
        // other mode makes a weak-keyed set, so an observer is dropped once nothing else
        // references it.
        switch (mode) {
            case 3:
                source = null;
                started = false;
                destroyed = false;
                return;
            default:
                source = Collections.newSetFromMap(new WeakHashMap());
                return;
        }
    }

    /**
     * Used by release and requestDestroy, which hand source to ViewBindings.invalidateBinding.
     */
    public SvgResourceLoader(ModelNode modelNode) {
        source = modelNode;
    }

    /**
     * Leaves source null and both flags false; GpsStatusMonitor sets them itself.
     */
    public SvgResourceLoader() {
    }

    // INTERFACE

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
                    // Keeps the parser from loading external entities named in the SVG, where it
                    // supports these features.
                    xRdr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xRdr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (SAXNotRecognizedException | SAXNotSupportedException ignored) {
                    // The parser keeps its defaults when it lacks these features.
                }
                Picture picture = new Picture();
                SvgPictureHandler handler = new SvgPictureHandler(picture);
                handler.dpi = 72F;
                // With started false the input is parsed twice: SvgHandler first collects
                // fragments, then SvgPictureHandler draws using them. With started true a single
                // pass reads the stream directly and handler.fragments is not assigned here.
                if (!cachingEnabled) {
                    TypedHolder buffered = new TypedHolder(input);
                    SvgHandler cacheHandler = new SvgHandler();
                    cacheHandler.fragments = new HashMap();
                    cacheHandler.tagStack = new Stack();
                    xRdr.setContentHandler(cacheHandler);
                    // Both passes parse byte copies taken from buffered.extra, so the parser never
                    // reads input twice.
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
                // destroyed means the stream is closed after parsing, here on failure and below on
                // success; close errors are only printed, so SvgParseException still reaches the
                // caller.
                if (destroyed) {
                    try {
                        ((InputStream) source).close();
                    } catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                }
                throw new SvgParseException(e);
            }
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

    /**
     * True only when a set was stored before, data equals it element by element, some value is
     * positive, and some call has seen a fractional value. E.g. [30.5, 40] twice gives false then
     * true; [30, 40] twice gives false both times if no fraction was ever seen.
     */
    public boolean isDuplicateSnrSet(float[] data) {
        boolean anyPositive = false;
        for (int i = 0; i < data.length; ++i) {
            float obs = data[i];
            anyPositive |= obs > 0F;
            if (obs % 1F != 0F) {
                destroyed = true;
            }
        }
        if (started && Arrays.equals(data, (float[]) source) && anyPositive
                && destroyed) {
            return true;
        } else {
            // Keeps the caller's array itself, so it must not be changed after the call.
            source = data;
            started = true;
            return false;
        }
    }

    /**
     * Replays the current state to the new observer at once: destroyed wins over started, and with
     * neither set the observer gets onStop.
     */
    @Override
    public void addObserver(StateObserver observer) {
        ((Set) source).add(observer);
        // Notify the new observer if we need to.
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    /**
     * Ends the started phase and runs any invalidation that requestDestroy deferred while started.
     */
    public void release() {
        // Only valid while started.
        CoreUtils.checkState(started);
        started = false;
        if (destroyed) {
            ViewBindings.invalidateBinding((ModelNode) source);
        }
    }

    /**
     * Removes without sending any notification.
     */
    @Override
    public void removeObserver(StateObserver observer) {
        ((Set) source).remove(observer);
    }

    /**
     * While started this only marks destroyed and leaves invalidation to release; otherwise the
     * ModelNode is invalidated at once.
     */
    public void requestDestroy() {
        if (started) {
            destroyed = true;
        } else {
            ViewBindings.invalidateBinding((ModelNode) source);
        }
    }

    /**
     * Sets destroyed first, so later observers get onDestroy from addObserver, then calls
     * onDestroy on each observer in CollectionUtils.snapshot of the set.
     */
    public void destroyObservers() {
        destroyed = true;
        Iterator iterator = CollectionUtils.snapshot((Set) source).iterator();
        while (iterator.hasNext()) {
            StateObserver handler = (StateObserver) iterator.next();
            handler.onDestroy();
        }
    }
}
