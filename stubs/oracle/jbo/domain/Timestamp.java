// Stand-in for the ADF Business Components runtime (oracle.jbo.domain): a date and time value.
package oracle.jbo.domain;

public class Timestamp extends java.sql.Timestamp {
    public Timestamp(long time) {
        super(time);
    }
}
