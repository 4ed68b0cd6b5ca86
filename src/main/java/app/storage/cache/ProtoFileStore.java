package app.storage.cache;

import android.content.Context;

import com.google.android.libraries.navigation.internal.proto.m1_2;

/** The file store of one RestoreFile (app.provider2.ProviderRegistry): a FileStore by that name. */
public final class ProtoFileStore extends FileStore {
    public ProtoFileStore(m1_2 parser, Context context, String fileName) {
        super(parser, context, fileName);
    }
}
