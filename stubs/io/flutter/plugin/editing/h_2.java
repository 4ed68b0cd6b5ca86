// Stand-in for the Flutter engine's spell check plugin (io.flutter.plugin.editing, host code not
// in this tree): a spell check request opens a session of the system spell checker for the
// request's locale and asks it for sentence suggestions; the waiting call is answered with one
// map per misspelled span: "startIndex", "endIndex" (exclusive) and "suggestions" (a list of
// words). One request at a time.
package io.flutter.plugin.editing;

import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import app.channel.CallResult;

public final class h_2 implements SpellCheckerSession.SpellCheckerSessionListener {
    /** The most suggestions asked for a misspelled word. */
    private static final int MAX_SUGGESTIONS = 5;

    private final TextServicesManager textServicesManager;
    private SpellCheckerSession session;
    private Locale sessionLocale;
    /** The call waiting for the spell checker's answer, or null. */
    private CallResult pending;

    public h_2(TextServicesManager textServicesManager) {
        this.textServicesManager = textServicesManager;
    }

    /** Spell checks text in the locale given as a language tag; result gets the misspelled spans. */
    public void a(String text, String locale, CallResult result) {
        if (pending != null) {
            result.error("error", "Previous spell check request still pending.", null);
            return;
        }
        Locale requested = Locale.forLanguageTag(locale);
        if (session == null || !requested.equals(sessionLocale)) {
            if (session != null) {
                session.close();
            }
            session = textServicesManager == null ? null
                    : textServicesManager.newSpellCheckerSession(null, requested, this, true);
            sessionLocale = requested;
        }
        if (session == null) {
            result.error("error", "No spell checker is available for " + locale + ".", null);
            return;
        }
        pending = result;
        session.getSentenceSuggestions(new TextInfo[] {new TextInfo(text)}, MAX_SUGGESTIONS);
    }

    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        CallResult result = pending;
        if (result == null) {
            return;
        }
        pending = null;
        ArrayList<HashMap<String, Object>> spans = new ArrayList<>();
        if (results != null && results.length > 0) {
            SentenceSuggestionsInfo sentence = results[0];
            if (sentence != null) {
                for (int i = 0; i < sentence.getSuggestionsCount(); i++) {
                    SuggestionsInfo info = sentence.getSuggestionsInfoAt(i);
                    int count = info.getSuggestionsCount();
                    // A word the checker knows has no suggestions and is not reported.
                    if (count <= 0) {
                        continue;
                    }
                    ArrayList<String> suggestions = new ArrayList<>();
                    for (int j = 0; j < count; j++) {
                        String word = info.getSuggestionAt(j);
                        if (!word.isEmpty()) {
                            suggestions.add(word);
                        }
                    }
                    HashMap<String, Object> span = new HashMap<>();
                    int start = sentence.getOffsetAt(i);
                    span.put("startIndex", start);
                    span.put("endIndex", start + sentence.getLengthAt(i));
                    span.put("suggestions", suggestions);
                    spans.add(span);
                }
            }
        }
        result.success(spans);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {
    }
}
