/*
 * Wraps a RouteRequest3 in a ListenerRegistration on a TaskQueue. The constructor screens the
 * request: when its options carry the value 2 and a start item lacks flag 0x10, it logs a warning
 * and stores EmptyPayload instead. Otherwise it packs the request into a ValueMessage, places that
 * in a Response with flag 2, and builds a LabelSource from them. start and stop forward to the
 * registration only when the holder reports a value, and started keeps repeated calls from
 * registering twice.
 */
package labeling.adapter;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.core3.EmptyPayload;
import app.core3.Holder;
import app.core3.IntValue;

import media.util.ConstantMaps;

import app.messages4.ConfigBuilder2;
import app.messages4.ListMessage;
import app.messages4.RouteOptions2;
import app.messages4.RouteRequest3;
import app.messages4.ValueMessage;
import app.messages4.Waypoint;

import app.proto11.Response;
import app.proto11.ResponseBuilder;

import labels.LabelSource;

import linestyle.LayerHandle;

import logging.ErrorReporter;
import logging.LogLevels;
import logging.NativeLoader;

import navsupport.TaskQueue;

public final class ManagedLabeler implements LayerHandle {
    public static final NativeLoader logger = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.su.an");

    public boolean started = false;
    public final Holder labeler;
    public final RouteRequest3 request;

    public ManagedLabeler(RouteRequest3 request, TaskQueue queue) {
        boolean banned = false;
        RouteOptions2 options = request.options;
        if (options == null) options = RouteOptions2.defaultInstance;
        // Screening happens only when 2 is set in bitField0; unset options fall back to
        // RouteOptions2.defaultInstance.
        if((2 & options.bitField0) != 0) {
            options = request.options;
            if (options == null) options = RouteOptions2.defaultInstance;
            ListMessage lv = options.start;
            if (lv == null) lv = ListMessage.defaultInstance;
            // Any item without flag 0x10 marks the request as banned.
            for (Object item : lv.items) {
                if((16 & ((Waypoint) item).sequence) == 0) {
                    banned = true;
                    break;
                }
            }
        }
            
        if(banned) {
            ErrorReporter reporter = logger.at(LogLevels.defaultLevel).withSite(1500);
            RouteOptions2 opts2 = request.options;
            // The %s in the message is filled with options.field.
            reporter.log(((opts2 == null) ? RouteOptions2.defaultInstance : opts2).field,
                    "A banned RenderOpAnnotation was client-injected. It will not be rendered. use_case=%s");
            // A banned request keeps its RouteRequest3 for getState but gets EmptyPayload as its
            // labeler.
            this.labeler = EmptyPayload.INSTANCE;
            this.request = request;
            return;
        }
        
        // Normal case
        v_2 configBuilder = (ConfigBuilder2) ValueMessage.DEFAULT_INSTANCE.u();
        if(!configBuilder.b.o()) {
            configBuilder.r();
        }
        ValueMessage valueMessage = (ValueMessage) configBuilder.b;
        s0 entries = valueMessage.values;
        // Before the request is added, values may be replaced by a ConstantMaps copy, depending on
        // the list's own state.
        if(!((a2_2) entries).a) {
            valueMessage.values = ConstantMaps.copyWithDoubledCapacity(entries);
        }
        valueMessage.values.add(request);
        ValueMessage config = (ValueMessage) configBuilder.u();

        v_2 responseBuilder = (ResponseBuilder) Response.DEFAULT_INSTANCE.u();
        if(!responseBuilder.b.o()) {
            responseBuilder.r();
        }
        Response response = (Response) responseBuilder.b;
        response.status = config;
        // 2 is ORed into flags alongside the new status.
        response.flags |= 2;
        Response built = (Response) responseBuilder.u();
        // The bytes come from config, not from the built Response; both go into the LabelSource.
        byte[] bytes = config.l();
        LabelSource lab = new LabelSource(built, bytes, null);
        ListenerRegistration registration = new ListenerRegistration(lab, queue);
        // The registration is created here but registers nothing until start.
        this.labeler = new IntValue(registration);
        this.request = request;
    }
    
    @Override
    public final synchronized void start() {
        Holder v = this.labeler;
        // Registers once; repeated start calls return without effect, as does any call when the
        // holder reports no value.
        if(v.isPresent() && !this.started) {
            ((ListenerRegistration)v.get()).register();
            this.started = true;
            return;
        }
        return;
    }

    @Override
    public final synchronized void stop() {
        Holder v = this.labeler;
        // Unregisters only after a matching start.
        if(v.isPresent() && this.started) {
            ((ListenerRegistration)v.get()).unregister();
            this.started = false;
            return;
        }
        return;
    }

    @Override
    public final RouteRequest3 getState() {
        return this.request;
    }
}
