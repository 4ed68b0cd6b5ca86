/*
 * Holds a dispatcher's back-event dispatch state: the current input with its state code, an
 * observable state that starts idle, an observable history, two step lists and three sets of added
 * inputs. addInput files an input into a set by priority and tags it with the dispatcher.
 * DispatchableInput.remove later drops it from all three sets and, when it is the current input
 * with state -1, dispatches direction -1 and resets to idle.
 */
package app.navigation4;

import app.core4.ServiceHolder;
import app.flow.MutableState;
import app.flow.SharedFlowWrapper;
import app.flow.StateFactory;
import collections.BufferList;
import runtime.NullChecks;


import handlers.Step;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;


/**
 * The navigation back-event dispatch state and the inputs added to it (kind 0). The merged class's
 * other roles, resolver arguments (kind 2) and text collection (kind 1), which nothing in the tree
 * creates, are in EventCoordinatorKinds (out of the build).
 */
public final class EventCoordinator {
    /**
     * The input being dispatched; DispatchableInput.remove compares itself to this value and
     * clears it to null on reset.
     */
    public Object current;
public Object backward;
public Object forward;
/**
 * Observable dispatch state, created holding IdleState.INSTANCE and set back to it by remove.
 */
public Object primary;
/**
 * Wraps a state whose value is a NavigationEventHistory; addInput reads it through
 * delegate.getValue().
 */
public Object history;
/**
 * remove resets only when this equals -1, and then sets it to 0.
 */
public int state;

public Object pending;
public Object pendingKey;
public final Object listener;
public final int kind;

    /**
     * Every kind gets dispatch state (kind 1's text collection moved to EventCoordinatorKinds).
     */
    public EventCoordinator(int kind) {
        // kind is read only by toString; every field below is set the same way for each kind.
        this.kind = kind;
        // Kind 1 (text collection) is in EventCoordinatorKinds.
        // Dispatch starts idle with an empty history (index -1).
        primary = StateFactory.create(IdleState.INSTANCE);
            MutableState mutableState =
                    StateFactory.create(
                            new NavigationEventHistory());
            history =
                    new SharedFlowWrapper(mutableState);
                        backward = new BufferList();
                        forward = new BufferList();
                        // Priority buckets: 0 goes to listener, 1 to pendingKey, any other value
                        // to pending. LinkedHashSet keeps the order of addition.
                        pending = new LinkedHashSet();
                        pendingKey = new LinkedHashSet();
                        listener = new LinkedHashSet();
    }



    /**
    * Adds an input to one of three sets chosen by [priority] and attaches it to the dispatcher.
    */
    public void addInput(ServiceHolder dispatcher, DispatchableInput input, int priority) {
        NullChecks.checkNotNull("dispatcher", dispatcher);
        
        // An input that still has a tag is refused, so adding it twice without remove throws.
        if (input.tag != null) {
            String message =
                    "Input '" + input + "' is already added to dispatcher " + (ServiceHolder) input.tag + ".";
            
            throw new IllegalArgumentException(message.toString());
        }
        
        Collection destination;
        if (priority != 0) {
            if (priority != 1) {
                destination = (LinkedHashSet) pending;
            } else {
                destination = (LinkedHashSet) pendingKey;
            }
        } else {
            destination = (LinkedHashSet) listener;
        }
        
        destination.add(input);

        // remove finds the dispatcher through this tag and throws when it is null.
        input.tag = dispatcher;
        NavigationEventHistory currentHistory = (NavigationEventHistory)
                ((SharedFlowWrapper) history).delegate.getValue();
        NullChecks.checkNotNull("history", currentHistory);

        // A BaseBackHandler that has not registered ignores setActive(false), so adding registers
        // no callback.
        input.setActive(false);
    }


    /**
     * Accepts -1, 0 and 1; each walks backward, then forward, casting each entry to Step and
     * calling getClass, which throws NullPointerException on a null entry, and returns null. Any
     * other value, such as 2, throws "Unsupported direction: '2'.".
     */
    public Step dispatchDirection(int direction) {
        AbstractList output = (BufferList) forward;
        
        AbstractList combined = (BufferList) backward;
        if (direction != -1) {
            if (direction != 0) {
                if (direction != 1) {
                    throw new IllegalStateException(
                            ("Unsupported direction: '" + direction + "'.").toString());
                } else {
                    Iterator outputIterator = combined.iterator();
                    while (outputIterator.hasNext()) {
                        Step channel = (Step) outputIterator.next();
                        channel.getClass();
                    }
                    Iterator combinedIterator = output.iterator();
                    while (combinedIterator.hasNext()) {
                        Step channel = (Step) combinedIterator.next();
                        channel.getClass();
                    }
                    return null;
                }
            }
            Iterator outputIterator = combined.iterator();
            while (outputIterator.hasNext()) {
                Step channel = (Step) outputIterator.next();
                channel.getClass();
            }
            Iterator combinedIterator = output.iterator();
            while (combinedIterator.hasNext()) {
                Step channel = (Step) combinedIterator.next();
                channel.getClass();
            }
            return null;
        } else {
            Iterator outputIterator = combined.iterator();
            while (outputIterator.hasNext()) {
                Step channel = (Step) outputIterator.next();
                channel.getClass();
            }
            Iterator combinedIterator = output.iterator();
            while (combinedIterator.hasNext()) {
                Step channel = (Step) combinedIterator.next();
                channel.getClass();
            }
            return null;
        }


    }


    @Override
    public String toString() {
        // Only a default branch exists, so every kind uses Object's toString.
        switch (kind) {
            // Case 2 (the resolver arguments) is in EventCoordinatorKinds.
            default:
                break;
        }
        return super.toString();
    }
}
