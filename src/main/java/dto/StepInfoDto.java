package dto;

/**
 * One instruction step of a navigation-info message. It carries no fields of its own yet: nothing
 * in the app reads one, the decoder only passes it on.
 */
public final class StepInfoDto {
}
