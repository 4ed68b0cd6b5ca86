package logs;

/**
 * The log streams counters are kept for (one CounterMap each). The tree names no constant yet:
 * they are added here as callers name them (keep the order: EnumMap keys by ordinal).
 */
public enum LogSource {
}
