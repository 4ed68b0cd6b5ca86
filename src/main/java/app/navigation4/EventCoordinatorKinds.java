/*
 * Implements ChangeListener in two layouts, chosen by the constructor. The ResolverArgs
 * constructor sets kind 2 and stores the resolver arguments in the generic fields, and only
 * toString reads them back. The int constructor with kind 1 starts every text field empty, state
 * at 1, and a Collector2 as listener. Its callbacks trim the incoming text, add WrappedValue
 * entries of typed, named or plain items to that collector, and use state to decide whether the
 * text held in pending goes to forward or to current. build() then gathers history, backward,
 * forward, current and the collected items into a ValueBundle.
 */
package app.navigation4;

import app.core3.Checks;
import app.core4.ServiceHolder;
import app.dispatch2.ValueBundleBuilder;
import app.flow.MutableState;
import app.flow.SharedFlowWrapper;
import app.flow.StateFactory;
import app.model2.ValueBundle;
import app.model2.WrappedValue;
import app.proto13.Side;
import events.ChangeListener;
import app.util4.TaggedHolder;
import navigation.callout.AnchorCache;
import guidance.Accumulator;
import guidance.ItemBuilder;
import guidance.ItemFactory;
import guidance.ManeuverHolder;
import store.Collector2;
import store.DefaultState;
import store.Log2;
import resolver.SyncContext;
import resolver.NameRegistry;
import resolver.ProxyFinder;
import resolver.ResolverArgs;
import channel.ResolverLogger;
import dispatch.Proxy2;
import channel.ConfigParser;
import collections.BufferList;
import runtime.NullChecks;

import android.graphics.drawable.Drawable;

import handlers.Step;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;


/**
 * EventCoordinator's kinds 1 (text collection over events.ChangeListener's text callbacks) and 2
 * (name-resolver arguments): nothing in the tree creates them, and their classes (resolver.*, channel.*,
 * store.*, the item builders) are not in the build. EventCoordinator keeps kind 0, the back-event dispatch
 * state. Out of the build.
 */
public final class EventCoordinatorKinds implements ChangeListener {
    /**
     * These fields mean different things by kind. For kind 2 they hold the resolver arguments, for
     * example state holds the default port and history the sync context. For kind 1 they hold
     * strings, and the callbacks and build cast them to String, so those methods expect a kind 1
     * instance.
     */
    public Object current;
public Object backward;
public Object forward;
public Object primary;
public Object history;
/**
 * In kind 1 this is 1 after addTyped, 2 after setBackward or setHistory, and 3 after addNamed or
 * an added text group; it is read whenever pending is flushed.
 */
public int state;

public Object pending;
public Object pendingKey;
public final Object listener;
public final int kind;

    /**
     * Four of the arguments are checked with Checks.checkNotNull, each message naming the missing
     * argument; the other five are stored as given, null included. defaultPort is unboxed into
     * state.
     */
    public EventCoordinatorKinds(ResolverArgs args) {
        this.kind = 2;
        Integer defaultPort = args.defaultPort;
        Checks.checkNotNull("defaultPort not set", defaultPort);
        this.state = defaultPort;
        Proxy2 proxyDetector = args.proxyDetector;
        Checks.checkNotNull("proxyDetector not set", proxyDetector);
        primary = proxyDetector;
        SyncContext syncContext = args.syncContext;
        Checks.checkNotNull("syncContext not set", syncContext);
        history = syncContext;
        ConfigParser serviceConfigParser = args.serviceConfigParser;
        Checks.checkNotNull("serviceConfigParser not set", serviceConfigParser);
        backward = serviceConfigParser;
        forward = args.scheduledExecutorService;
        current = args.channelLogger;
        pending = args.executor;
        pendingKey = args.metricRecorder;
        listener = args.nameResolverRegistry;
    }


    @Override
    public void setPending(String photoUrl) {
        // The value stays in pending until setBackward, appendNamed, appendTyped, flushPending or
        // an appendText with non-blank text moves it or clears it.
        pending = photoUrl;
    }

    @Override
    public void setBackward(String text) {
        // Pending text moves to forward only if the earlier state was 3, and is dropped otherwise;
        // either way pending is cleared and state becomes 2. For example, pending "a" with state 3
        // gives forward "a", while with state 1 the text is lost.
        backward = text.trim();
        
        if (!((String) pending).isEmpty()) {
            if (state == 3) {
                forward = (String) pending;
            }
            
            pending = "";
        }
        
        state = 2;
    }

    @Override
    public void addTyped(String text, String photoUrl, Side side, Drawable drawable) {
        // Collects one entry: a typed item, then the trimmed photoUrl as a plain item, which is
        // left out if blank. state becomes 1 only afterwards, so a pending flush inside this call
        // uses the earlier state.
        Accumulator b = WrappedValue.createEmpty();
        appendTyped(b, text, side);
        appendText(b, photoUrl, false);
        WrappedValue value = b.build();
        Collector2 collector = (Collector2) listener;
        collector.add(value);
        state = 1;
    }

    @Override
    public void addNamed(String name, String sender, String text, Drawable drawable) {
        // The named item is always added, followed by the text as a plain non-delta item when it
        // is not blank; state becomes 3 after the entry is collected.
        Accumulator b = WrappedValue.createEmpty();
        appendNamed(b ,name, sender);
        appendText(b,text,false);
        WrappedValue value = b.build();
        Collector2 collector = (Collector2) listener;
        collector.add(value);
        state = 3;
    }

    @Override
    public void addText(String text) {
        // Adds a single delta item and, unlike the other add callbacks, leaves state unchanged;
        // blank text still collects an entry with no items.
        Accumulator b = WrappedValue.createEmpty();
        appendText(b, text, true);
        WrappedValue value = b.build();
        Collector2 collector = (Collector2) listener;
        collector.add(value);
    }

    @Override
    public void addTextGroup(String prefix, String text, String suffix) {
        // prefix and suffix are optional and skipped when null, and appendText also skips them
        // when blank. Unlike the IfNotEmpty variant, this method collects an entry even when it
        // has no items, and it sets state to 3 in every case.
        Accumulator b = WrappedValue.createEmpty();
        if (prefix != null) {
            appendText(b, prefix, false);
        }
        appendText(b, text, true);
        if (suffix != null) {
            appendText(b, suffix, false);
        }

        Collector2 collector = (Collector2) listener;
        collector.add(b.build());
        state = 3;
    }

    @Override
    public void addTextGroupIfNotEmpty(String prefix, String text, String suffix) {
        Accumulator b = WrappedValue.createEmpty();
        if (prefix != null) {
            appendText(b, prefix, false);
        }
        appendText(b, text, true);
        if (suffix != null) {
            appendText(b, suffix, false);
        }

        WrappedValue value = b.build();


        // For example, prefix "  ", text "" and suffix null build no items, so the method returns
        // with nothing collected and state unchanged.
        if (value.value.isEmpty()) return; // Nothing to add when no items were built.

        Collector2 collector = (Collector2) listener;

        collector.add(value);



        state = 3;
    }

    @Override
    public void setHistory(String text) {
        history = text.trim();
        state = 2;
    }



    /**
     * Each of the four strings must be non-null. In the kind 1 layout all four start as "" and are
     * only ever replaced by strings.
     */
    public ValueBundle build() {
        ValueBundleBuilder builder = ValueBundle.createEmpty();
        String line = ((String) history);
        Objects.requireNonNull(line);
        builder.first = line;
        
        String col = ((String) backward);
        Objects.requireNonNull(col);
        builder.second = col;
        
        String val = ((String) forward);
        Objects.requireNonNull(val);
        builder.third = val;
    
        String hold = ((String) current);
        Objects.requireNonNull(hold);
        builder.fourth = hold;
    
        builder.setValues(((Collector2) listener).items());
        return builder.build();
    }

    /**
     * Only kind 1 sets up the fields. primary gets a builder from a default ManeuverHolder, and
     * pendingKey starts as "", so flushPending adds an item with empty text unless pendingKey is
     * changed.
     */
    public EventCoordinatorKinds(int kind) {
        this.kind = kind;
        switch (kind) {
        case 1:
            ManeuverHolder manager = ManeuverHolder.createDefault();
            primary = manager.toBuilder();
            history = "";
            backward = "";
            forward = "";
            current = "";
            pending = "";
            state = 1;
            pendingKey = "";
            Log2 log = DefaultState.LOG;
            listener = new Collector2(4);
            return;
        }
    }



    public void appendText(Accumulator b, String text,  boolean delta) {
        // Blank text adds nothing and leaves pending as it is. Otherwise the item is added with
        // the delta flag, and pending moves to forward when state is 2 or to current in any other
        // state. For example, with state 3, pending "p" and text " hi ", the item "hi" is added
        // and current becomes "p".
        String left = text.trim();
        if (!left.isEmpty()) {
            ItemBuilder item = ItemFactory.create(1);
            item.text = left;
            item.setFlag(delta);
            b.add(item.build());

            if (!((String) pending).isEmpty()) {
                if (state == 2) {
                    forward = (String) pending;
                } else {
                    current = (String) pending;
                }
                pending = "";
            }
        }
    }

    public void appendNamed(Accumulator b , String name, String sender) {
        // Only sender is trimmed; name is stored as given and must be non-null. The item is added
        // even when sender is blank, and pending is flushed by the same state rule as in
        // appendText.
        String text = sender.trim();
        ItemBuilder chooser = ItemFactory.create(2);
        chooser.setText(text);

        Objects.requireNonNull(name);
        chooser.name = name;

        ItemBuilder spec = chooser;
        b.add(spec.build());



        if (!((String) pending).isEmpty()) {
            if (state == 2) {
                forward = (String) pending;
            } else {
                current = (String) pending;
            }
            pending = "";
        }
    }

    public void appendTyped(Accumulator b , String text, Side side) {
        String value = text.trim();
        ItemBuilder builder = ItemFactory.create(3);
        builder.setText(value);
        // side must be non-null, and the trimmed text is stored even if it is empty.
        Objects.requireNonNull(side);
        builder.side = (Side) side;
        b.add(builder.build());

        if (!((String) pending).isEmpty()) {
            if (state == 2) {
                forward = (String) pending;
            } else {
                current = (String) pending;
            }
            pending = "";
        }
    }


    public void flushPending() {
        Accumulator b = WrappedValue.createEmpty();
        // Collects its own entry holding one item with the trimmed pendingKey. Pending text is
        // kept only when state is 2, where it goes to forward; in any other state it is discarded
        // and never copied into current.
        String value = ((String) pendingKey).trim();

        ItemBuilder item = ItemFactory.create(4);
        item.setText(value);
        b.add(item.build());


        if (!((String) pending).isEmpty()) {
            if (state == 2) {
                forward = (String) pending;
            }
            pending = "";
        }


        Collector2 collector = (Collector2) listener;
        collector.add(b.build());
    }

    @Override
    public String toString() {
        // Kind 2 lists its arguments by name, casting each field back to that argument's type, and
        // reports customArgs and overrideAuthority as null every time. Other kinds use Object's
        // toString.
        switch (kind) {
            case 2:
                AnchorCache helper = Checks.describe(this);
                helper.addValue(state, "defaultPort");
                helper.add("proxyDetector", (ProxyFinder) primary);
                helper.add("syncContext", (SyncContext) history);
                helper.add("serviceConfigParser", (ConfigParser) backward);
                helper.add("customArgs", null);
                helper.add("scheduledExecutorService", (ScheduledExecutorService) forward);
                helper.add("channelLogger", (ResolverLogger) current);
                helper.add("executor", (Executor) pending);
                helper.add("overrideAuthority", null);
                helper.add("metricRecorder", (TaggedHolder) pendingKey);
                helper.add("nameResolverRegistry", (NameRegistry) listener);
                return helper.toString();
            default:
                break;
        }
        return super.toString();
    }
}
