/*
 * Gives ServiceHelper's value field a role chosen by kind and by the interface method called. The
 * two-argument constructor stores the passed value. The one-argument constructor stores an
 * app.items.ItemFactory for kind 7 and a fresh 3x3 identity float matrix for any other kind. Each
 * role method casts value to the type it needs: a RequestHandle for createSession, a
 * ParcelableMessage (or null) sent over a binder for accept, a PatternHolder for matchAll and a
 * ModelHolder for bind. A helper built with the wrong kind or value therefore fails with
 * ClassCastException.
 */
package app.geometry2;

import android.content.SharedPreferences;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binder.BinderProxy;
import app.binder.TransactionCodes;
import app.call.Call;
import app.call.ParcelableMessage;
import app.channel.TaggedDispatcher;
import app.connection.Connection;
import app.connection.Request;
import app.core3.MatchIterator;
import app.core3.Matcher2;
import app.core3.PatternHolder;
import app.items.ItemFactory;
import app.items.ItemHolder;
import app.core3.Bindable;
import app.messages4.RequestHandle;
import app.model.ModelCallback;
import app.model.ModelConfig;
import app.model.ModelHolder;
import app.result.ResultCallback;
import app.source.CharSequenceSource;
import app.tasks2.MessageSerializable;
import app.usage.UsageReportingClient;
import camera.AppContext;
import widget.TokenSession;

/**
 * Members of ServiceHelper (an R8-merged helper: one kind field, unrelated roles) whose types are not in
 * the build yet, kept apart so ServiceHelper's other members build: the kind-7 constructor
 * (app.items.ItemFactory), the token session (widget.TokenSession), the binder call of
 * MessageSerializable.accept, the pattern matcher of Matcher2.matchAll and the usage-reporting opt-in
 * request of Bindable.bind. Out of the build until those types exist; creators wanting one of these roles
 * build a ServiceHelperKinds (e.g. MapHandle's kind 10, `new ServiceHelperKinds(10, holder)`).
 */
public class ServiceHelperKinds extends ServiceHelper implements MessageSerializable, Matcher2, Bindable {

    public ServiceHelperKinds(int kind, Object value) {
        super(kind, value);
    }

    public ServiceHelperKinds(int kind) {
        // value is null from super at first and is replaced below before the constructor returns.
        super(kind, (Object) null);
        switch (kind) {
            case 7:
                value = new ItemFactory();
                return;
            default:
                {
                    // 3x3 identity matrix
                    float[] matrix = new float[9];
                    value = matrix;
                    matrix[0] = 1.0f;
                    matrix[1] = 0.0f;
                    matrix[2] = 0.0f;
                    matrix[3] = 0.0f;
                    matrix[4] = 1.0f;
                    matrix[5] = 0.0f;
                    matrix[6] = 0.0f;
                    matrix[7] = 0.0f;
                    matrix[8] = 1.0f;
                    return;
                }
        }
    }

    public TokenSession createSession() {
        // value must be a RequestHandle: null throws IllegalStateException, and any other type
        // throws ClassCastException from the cast.
        if (((RequestHandle) this.value) == null) {
            throw new IllegalStateException();
        }
        return new TokenSession((RequestHandle) value);
    }

    @Override
    public void accept(Object pair, Object resultCallback) {
        try {
            Call request = (Request) pair;
            ResultCallback callback = (ResultCallback) resultCallback;

            BinderProxy connection = (Connection) request.getConnection();
            ParcelableMessage message = (ParcelableMessage) this.value;

            // The parcel follows the usual AIDL layout: the interface token, then 0 for no
            // message, or 1 followed by the message's fields.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(connection.descriptor);
            int transactionCode = TransactionCodes.CODE;
            if (message == null) {
                data.writeInt(0);
            } else {
                data.writeInt(1);
                message.writeToParcel(data, 0);
            }

            try {
                // This sends transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply
                // parcel, so transact returns without waiting for the remote side to handle it.
                connection.binder.transact(1, data, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws;
                // data must not be touched afterwards.
                data.recycle();
            }

            // The callback hears success with a null result once the one-way call is handed off,
            // not when the remote side finishes.
            callback.complete(null);
        } catch (Throwable thrown) {
            // Any failure passes on unwrapped, including checked ones such as RemoteException; the
            // throw keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public Iterator matchAll(CharSequenceSource source, CharSequence input) {
        // value must be a PatternHolder, and each call makes a new Matcher over input, so
        // iterators from separate calls share no match state.
        Pattern p = ((PatternHolder) this.value).pattern;
        Matcher m = p.matcher(input);
        TaggedDispatcher dispatcher = new TaggedDispatcher(m);
        return new MatchIterator(source, input, dispatcher, 1);
    }

    @Override
    public void bind(Object client, Object callback) {
        UsageReportingClient usageClient = (UsageReportingClient) client;
        ModelHolder holder = (ModelHolder) this.value;
        ModelCallback modelCallback = new ModelCallback(holder, (ItemHolder) callback);
        // The opt-in status is asked for by the id of the holder's ModelConfig, and the answer
        // goes to a ModelCallback built from the holder and the caller's ItemHolder.
        usageClient.requestOptInStatus(((ModelConfig) holder.config).id, null, modelCallback);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
