/*
 * Runs one of four maintenance passes over a RenderQueue's pending deque as a Runnable, with the
 * pass chosen by the opcode fixed at construction. Opcode 0 closes, resets and drops every entry
 * and rewinds nextIndex. Opcode 1 trims entries from the head and, in mode 2, refills one entry
 * per removal. Opcode 2 opens or closes every entry depending on mode. Any other opcode clears the
 * deque, refills it to three entries and, in mode 2, opens them. Every pass reads and writes the
 * queue's ArrayDeque and nextIndex with no lock, and ArrayDeque is not thread-safe.
 */
package app.route3;

import java.util.Iterator;

import queue.QueueEntry;

import widget.GestureHost;

public final class DequeTask implements Runnable {
    
    /**
     * Selects the pass; only 0, 1 and 2 have their own case, and every other value takes the full
     * reset-and-refill default.
     */
    public final int opcode;
    
    public final RenderQueue owner;
 
    public DequeTask(RenderQueue owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (opcode) {
        case 0: {
            RenderQueue queue = owner;
            Iterator entryIterator = queue.pending.iterator();

            while (entryIterator.hasNext()) {
                QueueEntry entry = (QueueEntry) entryIterator.next();
                ((GestureHost) entry.entity).close();
                ((GestureHost) entry.entity).reset();
            }

            // Rewinding nextIndex makes the next enqueueNext start again from the first sorted
            // point.
            queue.pending.clear();
            queue.nextIndex = 0;
            break;
        }
        case 1: {
            // drop entries that are more than 20 units behind the current position
            RenderQueue queue = owner;
            while (!queue.pending.isEmpty()) {
                QueueEntry taskEntry = (QueueEntry) queue.pending.peek();
                taskEntry.getClass();
                // The loop stops at the first head entry whose position exceeds currentPosition by
                // more than 20. Example: with currentPosition 100, an entry at 125 gives 105 > 100
                // and stops the loop, while an entry at 115 gives 95 and is removed.
                if ((-20.0 + taskEntry.position) > queue.currentPosition) {
                    break;
                }
    
                GestureHost bin = (GestureHost) ((QueueEntry) queue.pending.remove()).entity;
                bin.close();
                bin.reset();
                // Because of the short-circuit, enqueueNext runs only in mode 2, and the newly
                // appended tail entry is opened at once. In other modes the window shrinks without
                // a refill.
                if (queue.mode == 2 && queue.enqueueNext()) {
                    ((GestureHost) ((QueueEntry) queue.pending.getLast()).entity).open();
                }
            }
            break;
        }
        case 2: {
            RenderQueue queue = owner;
            // Entries are opened only in mode 2. Any other mode closes all of them without
            // removing any.
            if (queue.mode == 2) {
                Iterator entryIterator = queue.pending.iterator();
    
                while (entryIterator.hasNext()) {
                    QueueEntry entry = (QueueEntry) entryIterator.next();
                    ((GestureHost) entry.entity).open();
                }
            } else {
                Iterator entryIterator = queue.pending.iterator();
    
                while (entryIterator.hasNext()) {
                    QueueEntry entry = (QueueEntry) entryIterator.next();
                    ((GestureHost) entry.entity).close();
                }
            }
            break;
        }
        default: {
            RenderQueue queue = owner;
            Iterator entryIterator = queue.pending.iterator();

            while (entryIterator.hasNext()) {
                QueueEntry entry = (QueueEntry) entryIterator.next();
                ((GestureHost) entry.entity).close();
                ((GestureHost) entry.entity).reset();
            }

            queue.pending.clear();
            // Calls enqueueNext until three entries are held or the sorted points run out;
            // enqueueNext itself skips points that are not ahead of currentPosition.
            for (queue.nextIndex = 0;
                queue.pending.size() < 3 && queue.enqueueNext();) {
            }

            if (queue.mode == 2) {
                Iterator openIterator = queue.pending.iterator();

                while (openIterator.hasNext()) {
                    QueueEntry entry = (QueueEntry) openIterator.next();
                    ((GestureHost) entry.entity).open();
                }
            }
            break;
        }
        }
    }
    
}
