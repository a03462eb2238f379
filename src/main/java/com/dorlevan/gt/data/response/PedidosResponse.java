/*
 * Lombok data holder for a list of Pedido items that starts empty, an optional message left null,
 * and success true by default.
 */
package com.dorlevan.gt.data.response;

import com.dorlevan.gt.data.model.Pedido;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public @Data class PedidosResponse {

    private boolean success = true;
    private String message;
    private List<Pedido> pedidos = new ArrayList<Pedido>();

    public PedidosResponse(){}

    public PedidosResponse(boolean success){ this.success = success; }
}
