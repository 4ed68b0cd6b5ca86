/*
 * Declares callbacks for collecting a member; visitSubMember returns a MemberVisitor, so
 * collecting and visiting can nest.
 */
package app.core2;

import symbols.Name;
import symbols.SymbolId;
import values.LiteralValue;

public interface MemberCollector {

    void finish();

    void visitAttribute(LiteralValue attr);

    void visitField(SymbolId name, Name desc);

    MemberVisitor visitSubMember(SymbolId name);

    void visitValue(Object value);

}
