/*
 * Drives the deadline queue of a DeadlineScheduler through three chained kinds of run. A
 * timer-fired kind 0 run posts a kind 1 run to the scheduler's executor. Kind 1 drops every
 * deadline that has already passed, posts one kind 2 run to the ClockSource if any were dropped,
 * and schedules the next kind 0 at the earliest remaining deadline. Kind 2 posts a
 * NetworkMonitorTask wake-up to the monitor's scheduler.
 */
package app.network;

import app.future.ClockSource;
import app.time.TimeSpan;

import java.util.PriorityQueue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DeadlineTask implements Runnable {
    // 0 hands the queue check to the sequential executor, 1 drops due deadlines and
    // schedules the next check, any other value wakes the network monitor.
    public final int kind;
    public final DeadlineScheduler scheduler;

    public DeadlineTask(DeadlineScheduler deadlineScheduler, int kind) {
        this.kind = kind;
        this.scheduler = deadlineScheduler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DeadlineScheduler deadlineScheduler = this.scheduler;
                DeadlineTask deadlineTask = new DeadlineTask(deadlineScheduler, 1);
                deadlineScheduler.executor.execute(deadlineTask);
                return;
            }
            case 1: {
                DeadlineScheduler deadlineScheduler = this.scheduler;
                ClockSource executorService = deadlineScheduler.taskExecutor;
                PriorityQueue<DeadlineEntry> priorityQueue = deadlineScheduler.deadlines;
                // An empty queue leaves nothing to wait for, so the handle is cleared and nothing
                // here schedules another check.
                if (priorityQueue.isEmpty()) {
                    deadlineScheduler.scheduledTask = null;
                } else {
                    DeadlineEntry deadlineEntry = priorityQueue.peek();
                    if (deadlineEntry != null) {
                        TimeSpan timeSpan = deadlineScheduler.clock;
                        long nextDeadline = deadlineEntry.deadline;
                        long now = timeSpan.elapsedMillis();
                        if (nextDeadline <= now) {
                            DeadlineEntry nextEntry;
                            // Example: deadlines 100, 150 and 300 with now 200 poll 100 and 150,
                            // then exit with nextDeadline 300, giving a delay of 100. If polling
                            // empties the queue, the break leaves nextDeadline at a passed value,
                            // but the isEmpty test below then skips rescheduling.
                            for (; nextDeadline <= now; nextDeadline = nextEntry.deadline) {
                                priorityQueue.poll();
                                if (priorityQueue.isEmpty()) {
                                    break;
                                }
                                nextEntry = priorityQueue.peek();
                                if (nextEntry == null) {
                                    break;
                                }
                            }
                            // One wake-up is posted per run however many deadlines were due, and
                            // only when at least one was.
                            executorService.execute(new DeadlineTask(deadlineScheduler, 2));
                        }
                        if (!priorityQueue.isEmpty()) {
                            long delay = nextDeadline - now;
                            Future future = deadlineScheduler.scheduledTask;
                            if (future != null) {
                                // The earlier check is cancelled, with interruption allowed, so it
                                // does not fire alongside the one scheduled next.
                                future.cancel(true);
                            }
                            DeadlineTask deadlineTask = new DeadlineTask(deadlineScheduler, 0);
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            deadlineScheduler.scheduledTask = executorService.schedule(deadlineTask, delay, timeUnit);
                        }
                    }
                }
                return;
            }
            default: {
                NetworkMonitor networkMonitor = this.scheduler.monitor;
                NetworkMonitorTask networkMonitorTask = new NetworkMonitorTask(networkMonitor, 1);
                networkMonitor.scheduler.execute(networkMonitorTask);
                return;
            }
        }
    }
}
