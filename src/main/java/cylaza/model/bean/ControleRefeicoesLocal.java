package cylaza.model.bean;

/**
 * Contagem diária de refeições de um refeitório.
 */
public interface ControleRefeicoesLocal {
}
