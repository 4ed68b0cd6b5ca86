package vc0;

/** Options of a descriptor renderer; a is set (locked) once the renderer is made from them. */
public final class l_2 {
    public boolean a;
    public boolean withDefinedIn = true;
    public boolean shortNames;
}
