/*
 * Command that hands its payload to a TileFactory: field 0 or 1 passes it to createFromRequest as
 * a TimestampMessage, and any other value passes it to createFromList as a DefaultState.
 */
package app.dispatch8;

import app.map.api.TileFactory;
import app.messages4.TimestampMessage;
import collect.DefaultState;

public final class DispatchCommand implements RenderCommand
{
    public final int field;
    public final Object payload;
    
    public DispatchCommand(final int field, final Object payload) {
        this.field = field;
        this.payload = payload;
    }
    
    @Override
    public void apply(final TileFactory tileFactory) {
        // A payload whose type doesn't match field makes the cast throw ClassCastException.
        switch (this.field) {
            case 1: {
                tileFactory.createFromRequest((TimestampMessage)this.payload);
                return;
            }
            case 0: {
                tileFactory.createFromRequest((TimestampMessage)this.payload);
                return;
            }
            default: {
                tileFactory.createFromList((DefaultState)this.payload);
                return;
            }
        }
    }
}
