package dto

/**
 * The navigation state message as the Dart side sends it over the channel (decoded by
 * app.navigation.support.NavUtils.decodeNavStateMessage from its positional list).
 */
data class NavStateResult(
    val navState: NavStateDto,
    val routeInfo: RouteInfoDto?,
    val instructions: List<StepInfoDto?>,
    val isErrorOccurred: Boolean,
    val activeRemainingStepsRaw: Long?,
    val activeRemainingDetailedRaw: Long?,
    val displayRemainingStepsRaw: Long?,
    val displayRemainingDetailedRaw: Long?,
    val distanceToNextStepMetersRaw: Long?,
    val distanceToFinalDestinationMetersRaw: Long?
)
