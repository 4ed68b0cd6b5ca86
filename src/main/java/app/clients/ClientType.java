package app.clients;

/** A kind of logging client, named by the log source its events go to. */
public class ClientType {
    public final String name;

    public ClientType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClientType && java.util.Objects.equals(name, ((ClientType) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "ClientType{" + name + "}";
    }
}
