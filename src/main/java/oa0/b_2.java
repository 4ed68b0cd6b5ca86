package oa0;

/** A function value that adapters hand out as their delegate; equal values wrap equal functions. */
public interface b_2 extends Function {
}
