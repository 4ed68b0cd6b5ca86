package styling;

/** The map style parser service (see app.map3.ServiceProvider). */
public interface StyleParser {
}
