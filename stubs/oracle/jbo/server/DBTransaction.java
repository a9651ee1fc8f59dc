// Stand-in for the ADF Business Components runtime (oracle.jbo.server): the JDBC connection of an
// application module and the entities changed since the last commit.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.Transaction;

public class DBTransaction implements Transaction {
    final Connection connection;
    final List<EntityImpl> pending = new ArrayList<>();

    DBTransaction(Connection connection) {
        this.connection = connection;
    }

    interface Reader {
        Row read(ResultSet rs) throws SQLException;
    }

    /**
     * Posts each pending entity without running entity validation first, unlike ADF, whose commit
     * validates before posting.
     */
    public void commit() {
        for (EntityImpl entity : new ArrayList<>(pending)) {
            entity.doDML(entity.state, new TransactionEvent());
        }
        try {
            connection.commit();
        } catch (SQLException e) {
            throw failed(e);
        }
        forget();
    }

    /**
     * Unlike ADF, which discards the changed values on rollback, this stub only clears each
     * pending entity's state and changed flags, so the entity objects keep the values that were
     * set.
     */
    public void rollback() {
        forget();
        try {
            connection.rollback();
        } catch (SQLException e) {
            throw failed(e);
        }
    }

    private void forget() {
        for (EntityImpl entity : pending) {
            entity.state = 0;
            Arrays.fill(entity.changed, false);
        }
        pending.clear();
    }

    List<Row> query(String sql, List<Object> args, Reader reader) {
        List<Row> rows = new ArrayList<>();
        try (PreparedStatement statement = prepare(sql, args); ResultSet rs = statement.executeQuery()) {
            while (rs.next()) {
                rows.add(reader.read(rs));
            }
        } catch (SQLException e) {
            throw failed(e);
        }
        return rows;
    }

    void update(String sql, List<Object> args) {
        try (PreparedStatement statement = prepare(sql, args)) {
            statement.executeUpdate();
        } catch (SQLException e) {
            throw failed(e);
        }
    }

    private PreparedStatement prepare(String sql, List<Object> args) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < args.size(); i++) {
            statement.setObject(i + 1, args.get(i));
        }
        return statement;
    }

    /** Statements are only run in commit, so a failure rolls the connection back and leaves the
     * pending changes to be committed again or rolled back. */
    private RuntimeException failed(SQLException e) {
        try {
            connection.rollback();
        } catch (SQLException ignored) {
        }
        return new RuntimeException(e.getMessage(), e);
    }
}
