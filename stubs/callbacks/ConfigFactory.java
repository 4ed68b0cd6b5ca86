// Stand-in for the Play-services connection-failure listener a service client is made with (outside code,
// not served here): phenotype.PhenotypeClient's sixth constructor argument, handed to the client base
// gmsclient.Condition2. Nothing in the tree implements it or calls its members: type only.
package callbacks;

public interface ConfigFactory {
}
