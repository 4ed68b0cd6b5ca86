package app.messages;

/**
 * The position point of a message (app.route.Request.target, app.map.DetailMessage.target): the
 * lat/lng point message bg.o_2 is it (ReportProblemViewModel stores pk.h0_2.b()'s bg.o_2 there), so
 * bg.o_2 implements this type. Its users read no fields through it.
 */
public interface Position {
}
