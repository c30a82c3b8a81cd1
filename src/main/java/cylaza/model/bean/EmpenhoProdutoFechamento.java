package cylaza.model.bean;

/**
 * Item de produto de empenho ligado a um fechamento.
 */
public interface EmpenhoProdutoFechamento {
}
