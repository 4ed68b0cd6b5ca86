/*
 * Declares callbacks for visiting a member; visitClassRef hands off to a MemberCollector and
 * visitMethodBody to a nested MemberVisitor, so walks can nest.
 */
package app.core2;

import symbols.Name;
import symbols.SymbolId;
import values.LiteralValue;

public interface MemberVisitor {

    void finish();

    MemberCollector visitClassRef(Name classDescriptor);

    void visitConstant(Name descriptor, Object value);

    void visitParameter(Name descriptor, LiteralValue value);

    MemberVisitor visitMethodBody(SymbolId methodName, Name methodDescriptor);

    void visitMemberRef(Name owner, SymbolId name, Name desc);

}
