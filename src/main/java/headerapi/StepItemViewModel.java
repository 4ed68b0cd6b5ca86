package headerapi;

/**
 * One row of the turn header's step list (app.header.StepViewModel): the header view model keeps
 * its rows under this type. The tree names no member of it.
 */
public interface StepItemViewModel {
}
