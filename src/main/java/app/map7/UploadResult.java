/*
 * Enumerates upload outcomes: unspecified, success, a full backlog or a reached byte limit.
 */
package app.map7;

public enum UploadResult {
    UNSPECIFIED,
    OK,
    BACKLOG_FULL,
    MAX_BYTES_REACHED;
    UploadResult() {
    }
}
