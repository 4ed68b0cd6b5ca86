/*
 * Names readiness conditions; the signals here return CONNECTIVITY, NON_DEFAULT_CLIENT_PARAMETERS,
 * NETWORK_STACK_READY or API_TOKEN.
 */
package app.readiness;

public enum ReadinessType {
   AD_SPAM_ESSENTIAL_COOKIE,
   ADVERTISING_ID,
   API_TOKEN,
   APP_CHECK_TOKEN,
   AUTHENTICATION,
   CACHED_QUANTIZED_LOCATION,
   CONNECTIVITY,
   LOCATION,
   LOW_PRIORITY_REQUEST_SEND,
   NETWORK_STACK_READY,
   NON_DEFAULT_CLIENT_PARAMETERS,
   QUANTIZED_LOCATION,
   ZWIEBACK_COOKIE_PRESENT,
   ZWIEBACK_COOKIE;

   private ReadinessType() {
   }
}
