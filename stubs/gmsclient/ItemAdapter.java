// Stand-in for the Play-services object a service client is made with in its adapter slot (outside code,
// not served here): the fourth argument of the client base gmsclient.Condition2's constructor. The tree
// names it dispatch.ItemAdapter in phenotype.PhenotypeClient and app.dispatch2.ItemAdapter in
// app.usage.UsageReportingClient; both names also stand for unrelated project classes (the tile cache's
// context, a camera anchor holder), so this role has its own class here. Nothing in the tree builds one
// or calls its members: type only.
package gmsclient;

public interface ItemAdapter {
}
