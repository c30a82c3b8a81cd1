package cylaza.model.bean;

/**
 * Aprovação da movimentação de um mês.
 */
public interface AprovarMovimentacaoMensal {
}
