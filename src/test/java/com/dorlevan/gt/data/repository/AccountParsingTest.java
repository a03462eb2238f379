/*
 * Feeds hand-written response bodies straight into the repository callbacks, with no network, and
 * reads what each callback stores in its LiveData. Replies.ok wraps a body in a successful
 * response, and Replies.serverError makes an error response. The Call argument is null every time.
 * Several tests reuse one callback and holder for a run of replies, so each assertion also checks
 * that a later reply overwrites the earlier result, failures included.
 */
package com.dorlevan.gt.data.repository;

import static com.dorlevan.gt.data.repository.Replies.names;
import static com.dorlevan.gt.data.repository.Replies.ok;
import static com.dorlevan.gt.data.repository.Replies.serverError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.model.User;
import com.dorlevan.gt.data.response.AccountResponse;
import com.dorlevan.gt.data.response.PedidosResponse;
import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.data.response.UserResponse;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account, login, requests (pedidos), points and the IP check. */
@RunWith(RobolectricTestRunner.class)
public class AccountParsingTest {

    /**
     * A user record carrying every key the login parser reads; pontos comes as the string "35" and
     * must arrive as the int 35, and description fills the date.
     */
    private static final String DADOS = "{'ID':'42','user_login':'ana','user_email':'ana@gt.app',"
            + "'display_name':'Ana','description':'2023-05-01','pontos':'35'}";

    /**
     * onResponse sets the value on the calling thread, so it can be read right after.
     */
    private static UserResponse login(String body) {
        MutableLiveData<UserResponse> data = new MutableLiveData<>();
        new UserCallback(data).onResponse(null, ok(body));
        return data.getValue();
    }

    @Test
    public void accountReadsPointsAndListsInObjectOrArrayForm() {
        MutableLiveData<AccountResponse> data = new MutableLiveData<>();
        // favoritos is an object keyed by arbitrary names while lista is an array, and both forms
        // must be read. The name comes from nome in one entry and title in another. ep_info t=1,
        // e=3 becomes "Episódio 1x3" in the year field.
        new AccountCallback(data).onResponse(null, ok("{'pontos':120,"
                + "'favoritos':{'a':{'ID':'1','nome':'Duna','ano':'2021'}},"
                + "'lista':[{'ID':'2','title':'Dark'}],"
                + "'vistos':{'v':{'ID':'3','title':'Lost','ep_info':{'t':'1','e':'3'}}}}"));

        AccountResponse account = data.getValue();
        assertTrue(account.isSuccess());
        assertEquals(120, account.getMyPoints());
        assertEquals(List.of("Duna"), names(account.getFavorites()));
        assertEquals(List.of("Dark"), names(account.getMyList()));
        assertEquals("Episódio 1x3", account.getViewed().get(0).getYear());
    }

    @Test
    public void accountKeepsWhatWasReadBeforeAMissingList() {
        MutableLiveData<AccountResponse> data = new MutableLiveData<>();
        AccountCallback callback = new AccountCallback(data);

        // No lista key: the points and favourites read earlier are kept, and the missing list
        // comes back empty rather than null.
        callback.onResponse(null, ok("{'pontos':5,'favoritos':[{'ID':'1','title':'Dune'}]}"));
        assertEquals(5, data.getValue().getMyPoints());
        assertEquals(List.of("Dune"), names(data.getValue().getFavorites()));
        assertTrue(data.getValue().getMyList().isEmpty());

        // An error reply on the same callback replaces the earlier success.
        callback.onResponse(null, serverError());
        assertFalse(data.getValue().isSuccess());
    }

    @Test
    public void loginAndStatusAreTrueOnlyForStatusSuccess() {
        MutableLiveData<Boolean> login = new MutableLiveData<>();
        LoginCallback loginCallback = new LoginCallback(login);
        loginCallback.onResponse(null, ok("{'status':'success'}"));
        assertTrue(login.getValue());
        loginCallback.onResponse(null, ok("{'status':'error'}"));
        assertFalse(login.getValue());
        // Each failing case is preceded by a success, so the false that follows must come from the
        // failure path and not from a value left behind.
        loginCallback.onResponse(null, ok("{'status':'success'}"));
        loginCallback.onFailure(null, new IOException());
        assertFalse(login.getValue());
        loginCallback.onResponse(null, ok("{'status':'success'}"));
        loginCallback.onResponse(null, serverError());
        assertFalse(login.getValue());

        MutableLiveData<Boolean> exists = new MutableLiveData<>();
        StatusCallback statusCallback = new StatusCallback(exists);
        statusCallback.onResponse(null, ok("{'status':'success'}"));
        assertTrue(exists.getValue());
        // The comparison is exact, so "Success" with a capital S counts as false.
        statusCallback.onResponse(null, ok("{'status':'Success'}"));
        assertFalse("case-sensitive", exists.getValue());
        statusCallback.onResponse(null, ok("{'status':'success'}"));
        statusCallback.onResponse(null, serverError());
        assertFalse(exists.getValue());
    }

    @Test
    public void userLoginReadsDadosOrTheServerRefusal() {
        // dados may sit under login, with the message taken from the top level.
        UserResponse nested = login("{'login':{'dados':" + DADOS + "},'message':'Bem-vinda'}");
        assertTrue(nested.isSuccess());
        assertEquals("Bem-vinda", nested.getMessage());
        User user = nested.getUser();
        assertEquals("42", user.getId());
        assertEquals("ana", user.getUsername());
        assertEquals("ana@gt.app", user.getEmail());
        assertEquals("Ana", user.getDisplayName());
        assertEquals("2023-05-01", user.getDate());
        assertEquals(35, user.getPoints());

        assertEquals("ana", login("{'dados':" + DADOS + "}").getUser().getUsername());

        // Without dados the reply is a failure even when response is true, and the text comes from
        // msg.
        UserResponse msg = login("{'msg':'Senha incorreta','response':true}");
        assertFalse(msg.isSuccess());
        assertEquals("Senha incorreta", msg.getMessage());

        UserResponse refused = login("{'response':false,'message':'Conta bloqueada'}");
        assertFalse(refused.isSuccess());
        assertEquals("Conta bloqueada", refused.getMessage());

        // Renaming one dados key makes the whole login fail and leaves no user, so every key is
        // required.
        UserResponse broken = login("{'dados':" + DADOS.replace("user_email", "email") + "}");
        assertFalse("a missing user key fails", broken.isSuccess());
        assertNull(broken.getUser());

        MutableLiveData<UserResponse> error = new MutableLiveData<>();
        new UserCallback(error).onResponse(null, serverError());
        assertFalse("an error status is a failure", error.getValue().isSuccess());
    }

    @Test
    public void ipCheckFillsFieldsOnlyOnSuccess() {
        MutableLiveData<IPJson> data = new MutableLiveData<>();
        IpCallback callback = new IpCallback(data);

        // query fills the IP, and org, as and isp are copied as they come.
        callback.onResponse(null, ok("{'status':'success','countryCode':'BR','query':'200.1.2.3',"
                + "'org':'Vivo','as':'AS18881','isp':'Telefonica'}"));
        IPJson ip = data.getValue();
        assertTrue(ip.isSuccess());
        assertEquals("BR", ip.getCountryCode());
        assertEquals("200.1.2.3", ip.getIp());
        assertEquals("Vivo", ip.getOrg());
        assertEquals("AS18881", ip.getAs());
        assertEquals("Telefonica", ip.getIsp());

        // A fail status leaves the fields unfilled: the IP reads as an empty string even though
        // query was sent.
        callback.onResponse(null, ok("{'status':'fail','countryCode':'BR','query':'200.1.2.3'}"));
        assertFalse(data.getValue().isSuccess());
        assertEquals("", data.getValue().getIp());
    }

    @Test
    public void requestsReadOrdersArrayAndOrderStatus() {
        MutableLiveData<PedidosResponse> data = new MutableLiveData<>();
        OrdersCallback callback = new OrdersCallback(data);

        // The body is a top-level array, and the second entry lacks most keys yet is still listed;
        // count arrives as the int 4.
        callback.onResponse(null, ok("[{'ID':'p1','nome':'Duna 2','tmdb':'693134','tipo':'filme','poster':'pp','count':4},"
                + "{'ID':'p2','nome':'Shogun'}]"));
        List<Pedido> pedidos = data.getValue().getPedidos();
        assertEquals(2, pedidos.size());
        Pedido first = pedidos.get(0);
        assertEquals("p1", first.getId());
        assertEquals("Duna 2", first.getName());
        assertEquals("693134", first.getTmdb());
        assertEquals("filme", first.getType());
        assertEquals("pp", first.getPoster());
        assertEquals(4, first.getCount());

        // OrdersCallback accepts only a bare array, so an object wrapping the list is a failure.
        callback.onResponse(null, ok("{'pedidos':[]}"));
        assertFalse("an object body fails", data.getValue().isSuccess());

        // OrderStatusCallback writes into the same holder, reading success and message.
        OrderStatusCallback status = new OrderStatusCallback(data);
        status.onResponse(null, ok("{'success':true,'message':'Pedido enviado'}"));
        assertTrue(data.getValue().isSuccess());
        assertEquals("Pedido enviado", data.getValue().getMessage());
        status.onResponse(null, ok("not json"));
        assertFalse(data.getValue().isSuccess());
    }

    @Test
    public void pointsReadFlagsTextsAndStatusMessages() {
        MutableLiveData<PointsResponse> data = new MutableLiveData<>();
        PointsCallback callback = new PointsCallback(data);

        callback.onResponse(null, ok("{'success':true,'enable':true,'message':'+5 pontos','text':'Assista'}"));
        PointsResponse points = data.getValue();
        assertTrue(points.isSuccess());
        assertTrue(points.isEnable());
        assertEquals("+5 pontos", points.getMessage());
        assertEquals("Assista", points.getText());

        // A body that is not JSON turns into a failure instead of throwing.
        callback.onResponse(null, ok("not json"));
        assertFalse(data.getValue().isSuccess());

        PointsStatusCallback status = new PointsStatusCallback(data);
        status.onResponse(null, ok("{'success':true,'message':'Pontos creditados'}"));
        assertEquals("Pontos creditados", data.getValue().getMessage());
        // On an error status the message is the fixed "Error...".
        status.onResponse(null, serverError());
        assertFalse(data.getValue().isSuccess());
        assertEquals("Error...", data.getValue().getMessage());
        // On a transport failure the message is the exception's own text.
        status.onFailure(null, new IOException("timeout"));
        assertEquals("timeout", data.getValue().getMessage());
    }
}
