/*
 * Declares one method that creates a MemberVisitor from a SymbolId and an AnnotationHolder.
 */
package app.core2;

import app.map.reflect.AnnotationHolder;

import symbols.SymbolId;

public interface MemberVisitorFactory {

    MemberVisitor create(SymbolId name, AnnotationHolder type);

}
