/*
 * Forwards a tap on a request row's button to the RequestAdapter's listener as onItemClick,
 * passing the Pedido and its bound row position.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Pedido;

public final class PedidoClickListener implements View.OnClickListener {

    public final RequestAdapter adapter;
    public final Pedido pedido;
    public final int position;

    public PedidoClickListener(RequestAdapter adapter, Pedido pedido, int position) {
        this.adapter = adapter;
        this.pedido = pedido;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(pedido, position);
    }
}
