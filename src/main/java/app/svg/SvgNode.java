/*
 * Holds one SVG node's position, radii, opacity, id, title, path and clip lists and an optional
 * transform. concat builds a new node that takes its geometry and id from the argument and its
 * title from this node's id. Its path and clip lists are this node's own list objects, so changes
 * through either node show in both.
 */
package app.svg;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class SvgNode
{
    public ArrayList clips;
	public String id;
	public ArrayList paths;
    public String title;
	public Matrix transform;
	public float x;
    public float x2;
	public float y;
    public float y2;
	public float rx;
	public float ry;
    public float opacity;

    public SvgNode()
    {
        paths = new ArrayList();
        clips = new ArrayList();
        transform = null;
    }

    public final SvgNode concat(SvgNode svgnode)
    {
        SvgNode svgnode1 = new SvgNode();
    	svgnode1.id = svgnode.id;
        svgnode1.title = id;
        svgnode1.x = svgnode.x;
        svgnode1.rx = svgnode.rx;
        svgnode1.y = svgnode.y;
        svgnode1.ry = svgnode.ry;
        svgnode1.x2 = svgnode.x2;
        svgnode1.y2 = svgnode.y2;
        svgnode1.opacity = svgnode.opacity;
        svgnode1.paths = paths;
        svgnode1.clips = clips;
        svgnode1.transform = transform;

        if(svgnode.transform != null)
            if(transform == null)
            {
                svgnode1.transform = svgnode.transform;
            } else
            {
                // Copying first leaves this node's matrix untouched. preConcat makes the result
                // this transform times the argument's, so points pass through the argument's
                // transform first.
                Matrix matrix = new Matrix(transform);
                matrix.preConcat(svgnode.transform);
                svgnode1.transform = matrix;
            }

        return svgnode1;
    }
}
