package cylaza.model.bean;

/**
 * Registro de quem operou um dia do fechamento diário.
 */
public interface HistoricoFechamentoDiario {
}
