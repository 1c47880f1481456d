/**
 * Public string fields for one proposition's parts; it has no behaviour.
 */
public class PropData {
    public String PROP;
    public String QUANT;
    public String SUBJ;
    public String COP;
    public String PRED;
    public String NAME;
    public String BFORM;
    public String TYPE;
}
