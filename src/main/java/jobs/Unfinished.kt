package jobs

/** Marks a job state in which the job has not finished yet (active, with its completion handlers). */
interface Unfinished {
    val handlers: MutableList<CompletionHandler>
}
