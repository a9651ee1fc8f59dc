// Stand-in for the ADF Business Components runtime (oracle.jbo.server): the event a commit hands to doDML.
package oracle.jbo.server;

public class TransactionEvent {
}
