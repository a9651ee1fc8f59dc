// Stand-in for the ADF Business Components runtime (oracle.jbo.server): a row of a read-only view
// object, built from one row of its query.
package oracle.jbo.server;

public class ViewRowImpl extends RowImpl {
}
