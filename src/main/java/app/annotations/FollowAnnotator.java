package app.annotations;

/**
 * Records on the navigation session whether the map follows the driver (app.camera4.MapFollowController
 * sets following and commits it); committed holds the last committed value.
 */
public final class FollowAnnotator {
    public boolean following;
    public boolean committed;

    public void commit() {
        this.committed = this.following;
    }
}
